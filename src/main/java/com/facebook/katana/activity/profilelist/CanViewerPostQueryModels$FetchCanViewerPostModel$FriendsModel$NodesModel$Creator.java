/*
 * Rebuilds a friend node model from a parcel. The node's constructor does all the reading, so the
 * parcel must be positioned at the start of a node that this model wrote.
 */
package com.facebook.katana.activity.profilelist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator that goes through the model's package-private parcel constructor.
 */
final class CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel$Creator implements Parcelable.Creator<CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel> {
    @Override
    public final CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel createFromParcel(Parcel parcel) {
        return new CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel(parcel, (byte) 0);
    }

    @Override
    public final CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel[] newArray(int size) {
        // The array holds size null slots, one per node the caller will unparcel into it.
        return new CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel[size];
    }
}
