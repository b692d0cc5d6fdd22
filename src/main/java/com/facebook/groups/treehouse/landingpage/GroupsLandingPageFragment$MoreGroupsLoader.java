/*
 * When run as a Runnable, hands a FetchMoreGroups for this loader to the fragment's task manager
 * under one fixed key.
 */
package com.facebook.groups.treehouse.landingpage;

/**
 * Loads the next page of groups, one load at a time.
 */
class GroupsLandingPageFragment$MoreGroupsLoader implements Runnable {
  private static final String FETCH_MORE_GROUPS = "fetch_more_groups";

  final GroupsLandingPageFragment fragment;
  final GroupsLandingPageFragment$ResizeValues values;

  GroupsLandingPageFragment$MoreGroupsLoader(GroupsLandingPageFragment fragment, GroupsLandingPageFragment$ResizeValues values) {
    this.fragment = fragment;
    this.values = values;
  }

  @Override
  public void run() {
    // The fetch reads the fragment's position and group count when it is called, not when this
    // task is handed over.
    fragment.tasksManager.runTask(FETCH_MORE_GROUPS, new GroupsLandingPageFragment$MoreGroupsLoader$FetchMoreGroups(this));
  }
}
