/*
 * Declares an empty interface that merges Parcelable and GraphQLVisitableModel without adding
 * methods.
 */
package com.facebook.feed.protocol.reaction;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public abstract interface FetchReactionStoriesGraphQLInterfaces$ReactionAttachmentsResult extends Parcelable, GraphQLVisitableModel
{
}
