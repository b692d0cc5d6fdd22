package com.facebook.groups.treehouse.landingpage;

/**
 * Loads the next page of groups, one load at a time.
 */
class GroupsLandingPageFragment$7 implements Runnable {
  private static final String FETCH_MORE_GROUPS = "fetch_more_groups";

  final GroupsLandingPageFragment fragment;
  final GroupsLandingPageFragment$ResizeValues values;

  GroupsLandingPageFragment$7(GroupsLandingPageFragment fragment, GroupsLandingPageFragment$ResizeValues values) {
    this.fragment = fragment;
    this.values = values;
  }

  @Override
  public void run() {
    fragment.tasksManager.runTask(FETCH_MORE_GROUPS, new GroupsLandingPageFragment$7$1(this));
  }
}
