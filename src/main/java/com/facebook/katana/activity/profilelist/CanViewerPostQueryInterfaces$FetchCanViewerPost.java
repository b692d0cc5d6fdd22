package com.facebook.katana.activity.profilelist;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * Marker type for the can-viewer-post query model.
 */
public interface CanViewerPostQueryInterfaces$FetchCanViewerPost extends Parcelable, GraphQLVisitableModel {
}
