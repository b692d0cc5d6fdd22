/*
 * Raw Parcelable.Creator behind GroupPrivacyModel.CREATOR. It builds the model through the
 * package-private (Parcel, byte) constructor, which reads the posted-item privacy scope back from
 * the parcel.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchGroupGraphQLModels$GroupPrivacyModel$Creator implements Parcelable.Creator {
    FetchGroupGraphQLModels$GroupPrivacyModel$Creator() {
    }

    private static FetchGroupGraphQLModels$GroupPrivacyModel fromParcel(Parcel in) {
        // That constructor ignores the byte argument; it only selects the overload.
        return new FetchGroupGraphQLModels$GroupPrivacyModel(in, (byte) 0);
    }

    private static FetchGroupGraphQLModels$GroupPrivacyModel[] createArray(int size) {
        return new FetchGroupGraphQLModels$GroupPrivacyModel[size];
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
