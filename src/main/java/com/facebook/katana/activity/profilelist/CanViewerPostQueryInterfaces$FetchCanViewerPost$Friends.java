/*
 * Declares no members of its own; it joins Parcelable and GraphQLVisitableModel into one type that
 * friends models implement.
 */
package com.facebook.katana.activity.profilelist;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface CanViewerPostQueryInterfaces$FetchCanViewerPost$Friends extends Parcelable, GraphQLVisitableModel {
}
