/*
 * Rebuilds the friends connection model from a parcel. No value is read here; all reading happens
 * in the model's constructor, so the read order lives entirely there.
 */
package com.facebook.katana.activity.profilelist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator that goes through the model's package-private parcel constructor.
 */
final class CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$Creator implements Parcelable.Creator<CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel> {
    @Override
    public final CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel createFromParcel(Parcel parcel) {
        return new CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel(parcel, (byte) 0);
    }

    @Override
    public final CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel[] newArray(int size) {
        // The array holds size null slots for the caller to fill.
        return new CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel[size];
    }
}
