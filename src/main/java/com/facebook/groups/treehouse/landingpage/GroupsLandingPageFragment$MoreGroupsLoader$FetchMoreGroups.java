/*
 * Asks the fragment's groups store for the next batch of groups for the fragment's selected
 * position, ordered by the sort-order column. The batch starts after the groups the fragment
 * already holds.
 */
package com.facebook.groups.treehouse.landingpage;

import com.facebook.groups.treehouse.groupsstore.GroupsCacheSchemaPart;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

class GroupsLandingPageFragment$MoreGroupsLoader$FetchMoreGroups implements Callable {
  final GroupsLandingPageFragment$MoreGroupsLoader outer;

  GroupsLandingPageFragment$MoreGroupsLoader$FetchMoreGroups(GroupsLandingPageFragment$MoreGroupsLoader outer) {
    this.outer = outer;
  }

  @Override
  public Object call() {
    return fetchGroups();
  }

  private ListenableFuture fetchGroups() {
    // Requests two pages at offset groups.size(). For example, 4 columns by 3 rows asks for 24,
    // and with 12 groups held the batch starts at index 12.
    return outer.fragment.groupsStore.fetchMoreGroups(outer.fragment.selectedPosition,
        GroupsCacheSchemaPart.GroupsTable.Columns.SORT_ORDER, outer.values.pageSize() * 2, outer.fragment.groups.size());
  }
}
