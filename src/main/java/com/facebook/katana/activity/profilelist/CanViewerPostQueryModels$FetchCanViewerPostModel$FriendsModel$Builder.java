package com.facebook.katana.activity.profilelist;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Mutable holder for the friend nodes; a null list builds a model with an empty one.
 */
public final class CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$Builder {
    /**
     * The built model keeps this very list; no copy is made.
     */
    @Nullable
    public ImmutableList<CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel> nodes;
}
