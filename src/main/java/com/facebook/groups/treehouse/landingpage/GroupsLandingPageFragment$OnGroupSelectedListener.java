package com.facebook.groups.treehouse.landingpage;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels;

/**
 * Hears which group the viewer tapped.
 */
public interface GroupsLandingPageFragment$OnGroupSelectedListener {
  /**
   * This is called once per tap, including a repeat tap on the same group.
   */
  void onGroupSelected(GroupsCommonDataModels.GroupCommonDataModel group);
}
