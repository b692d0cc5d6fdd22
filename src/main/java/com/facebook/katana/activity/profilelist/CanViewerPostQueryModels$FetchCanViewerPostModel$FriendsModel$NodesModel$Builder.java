package com.facebook.katana.activity.profilelist;

import javax.annotation.Nullable;

/**
 * Mutable holder for the node's id; null unless set.
 */
public final class CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel$Builder {
    /**
     * Copied as is into the node, where it also serves as the primary key.
     */
    @Nullable
    public String id;
}
