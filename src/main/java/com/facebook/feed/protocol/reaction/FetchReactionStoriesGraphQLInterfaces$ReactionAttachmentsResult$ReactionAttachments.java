/*
 * Declares an empty interface that extends Parcelable and GraphQLVisitableModel, with no further
 * methods.
 */
package com.facebook.feed.protocol.reaction;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public abstract interface FetchReactionStoriesGraphQLInterfaces$ReactionAttachmentsResult$ReactionAttachments extends Parcelable, GraphQLVisitableModel
{
}
