package com.facebook.katana.activity.profilelist;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * Marker type for a friend node of the can-viewer-post query.
 */
public interface CanViewerPostQueryInterfaces$FetchCanViewerPost$Friends$Nodes extends Parcelable, GraphQLVisitableModel {
}
