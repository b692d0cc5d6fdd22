/*
 * Parcel creator for the group details query model. The raw Parcelable.Creator type makes both
 * methods return Object, so callers get the model through a cast.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchGroupGraphQLModels$GroupDetailsQueryModel$Creator implements Parcelable.Creator {
    FetchGroupGraphQLModels$GroupDetailsQueryModel$Creator() {
    }

    private static FetchGroupGraphQLModels$GroupDetailsQueryModel fromParcel(Parcel in) {
        // Passing a byte selects the (Parcel, byte) constructor.
        return new FetchGroupGraphQLModels$GroupDetailsQueryModel(in, (byte) 0);
    }

    private static FetchGroupGraphQLModels$GroupDetailsQueryModel[] createArray(int size) {
        return new FetchGroupGraphQLModels$GroupDetailsQueryModel[size];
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
