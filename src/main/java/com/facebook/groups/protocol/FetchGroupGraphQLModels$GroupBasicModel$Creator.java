package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for the basic group model; it goes through the package-private constructor,
 * since the one-argument one is private.
 */
final class FetchGroupGraphQLModels$GroupBasicModel$Creator implements Parcelable.Creator {
    FetchGroupGraphQLModels$GroupBasicModel$Creator() {
    }

    private static FetchGroupGraphQLModels$GroupBasicModel fromParcel(Parcel in) {
        // Uses the package-private constructor, selected by its extra byte argument.
        return new FetchGroupGraphQLModels$GroupBasicModel(in, (byte) 0);
    }

    /**
     * The array comes back filled with nulls of the requested size.
     */
    private static FetchGroupGraphQLModels$GroupBasicModel[] createArray(int size) {
        return new FetchGroupGraphQLModels$GroupBasicModel[size];
    }

    /**
     * The creator is raw, so this returns Object, but it is always a
     * FetchGroupGraphQLModels$GroupBasicModel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}
