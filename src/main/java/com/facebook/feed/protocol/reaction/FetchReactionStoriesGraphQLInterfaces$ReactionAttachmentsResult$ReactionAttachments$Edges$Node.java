/*
 * Declares an empty interface that joins Parcelable with GraphQLVisitableModel and adds no methods
 * of its own.
 */
package com.facebook.feed.protocol.reaction;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public abstract interface FetchReactionStoriesGraphQLInterfaces$ReactionAttachmentsResult$ReactionAttachments$Edges$Node extends Parcelable, GraphQLVisitableModel
{
}
