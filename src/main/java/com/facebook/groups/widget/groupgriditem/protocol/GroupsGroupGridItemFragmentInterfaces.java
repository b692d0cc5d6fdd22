package com.facebook.groups.widget.groupgriditem.protocol;

/**
 * What a group grid item shows of a group.
 */
public class GroupsGroupGridItemFragmentInterfaces {
  /**
   * The id and name that hasSameContent compares; bind shows only the name.
   */
  public interface GroupsGroupGridItemFragment {
    String getId();

    String getName();
  }
}
