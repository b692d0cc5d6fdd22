/*
 * Rebuilds a page activity fetch result from a parcel by passing the whole parcel to the result's
 * constructor. newArray returns an array of nulls for the caller to fill.
 */
package com.facebook.pages.common.protocol.methods;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchPageActivityMethod$Result$Creator implements Parcelable.Creator<FetchPageActivityMethod$Result> {
    FetchPageActivityMethod$Result$Creator() {
    }

    public final FetchPageActivityMethod$Result createFromParcel(Parcel parcel) {
        return new FetchPageActivityMethod$Result(parcel, (byte) 0);
    }

    public final FetchPageActivityMethod$Result[] newArray(int size) {
        return new FetchPageActivityMethod$Result[size];
    }
}
