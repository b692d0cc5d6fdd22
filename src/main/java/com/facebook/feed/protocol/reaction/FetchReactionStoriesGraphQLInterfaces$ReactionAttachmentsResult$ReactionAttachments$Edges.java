/*
 * Declares an empty interface that combines Parcelable and GraphQLVisitableModel and adds no
 * methods of its own.
 */
package com.facebook.feed.protocol.reaction;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public abstract interface FetchReactionStoriesGraphQLInterfaces$ReactionAttachmentsResult$ReactionAttachments$Edges extends Parcelable, GraphQLVisitableModel
{
}
