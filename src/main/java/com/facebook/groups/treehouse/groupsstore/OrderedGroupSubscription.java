/*
 * Wraps the callback that GroupsStore invokes on each delivery; because equals is not overridden,
 * the store removes a subscription only when given the same object.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels;
import com.google.common.collect.ImmutableList;

/**
 * A subscription to the groups store's loads, in the store's order.
 */
public class OrderedGroupSubscription {
  final Callback callback;

  public OrderedGroupSubscription(Callback callback) {
    this.callback = callback;
  }

  public interface Callback {
    void onGroupsLoaded(int selectedPosition, ImmutableList<GroupsCommonDataModels.GroupCommonDataModel> groups,
        boolean shouldScroll, int fetchState);
  }
}
