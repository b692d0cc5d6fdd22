/*
 * Rebuilds the can-viewer-post query model when Android unparcels it. The whole parcel goes to the
 * model's own constructor, which must read values in the same order the model wrote them.
 */
package com.facebook.katana.activity.profilelist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator that goes through the model's package-private parcel constructor.
 */
final class CanViewerPostQueryModels$FetchCanViewerPostModel$Creator implements Parcelable.Creator<CanViewerPostQueryModels$FetchCanViewerPostModel> {
    @Override
    public final CanViewerPostQueryModels$FetchCanViewerPostModel createFromParcel(Parcel parcel) {
        return new CanViewerPostQueryModels$FetchCanViewerPostModel(parcel, (byte) 0);
    }

    @Override
    public final CanViewerPostQueryModels$FetchCanViewerPostModel[] newArray(int size) {
        // Every slot of the new array starts null, and the caller fills it.
        return new CanViewerPostQueryModels$FetchCanViewerPostModel[size];
    }
}
