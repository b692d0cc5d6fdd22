package com.facebook.katana.activity.profilelist;

import com.facebook.graphql.enums.GraphQLObjectType;

import javax.annotation.Nullable;

/**
 * Mutable holder for the object type and the friends connection; both stay null unless set.
 */
public final class CanViewerPostQueryModels$FetchCanViewerPostModel$Builder {
    /**
     * Set directly; the model constructor copies both as they are, nulls included.
     */
    @Nullable
    public GraphQLObjectType graphqlObjectType;
    @Nullable
    public CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel friends;
}
