/*
 * Holds one group's id and name as an immutable pair. GroupsStore builds one per table row, and
 * the grid item interface reads them through the two getters.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentInterfaces;

/**
 * The group models that the groups store holds.
 */
public class GroupsCommonDataModels {
  public static class GroupCommonDataModel implements GroupsGroupGridItemFragmentInterfaces.GroupsGroupGridItemFragment {
    private final String id;
    private final String name;

    public GroupCommonDataModel(String id, String name) {
      this.id = id;
      this.name = name;
    }

    @Override
    public String getId() {
      return id;
    }

    @Override
    public String getName() {
      return name;
    }
  }
}
