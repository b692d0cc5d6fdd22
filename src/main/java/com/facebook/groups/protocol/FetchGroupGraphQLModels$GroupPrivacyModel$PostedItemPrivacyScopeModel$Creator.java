/*
 * Raw Parcelable.Creator held by PostedItemPrivacyScopeModel.CREATOR. It rebuilds the model
 * through the package-private (Parcel, byte) constructor, which reads icon image, id and full name
 * in that order.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel$Creator implements Parcelable.Creator {
    FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel$Creator() {
    }

    private static FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel fromParcel(Parcel in) {
        // The constructor ignores the byte, which only picks the overload; the parcel must have
        // been written by writeToParcel.
        return new FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel(in, (byte) 0);
    }

    private static FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel[] createArray(int size) {
        return new FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}
