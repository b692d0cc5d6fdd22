/*
 * Shows cursor rows as an expandable list with one group per section. Subclasses must set the
 * cursor and the sections list and supply header views. Each child is found by offsetting into its
 * section's run of rows, and each read moves the shared cursor.
 */
package com.facebook.katana.activity.profilelist;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.facebook.ipc.model.FacebookProfile;

import java.util.List;

/**
 * Shows the profile rows of a cursor in titled sections; a row's columns are display_name and
 * image_url.
 */
public abstract class ProfileListCursorAdapter extends BaseExpandableListAdapter {
  protected Cursor cursor;
  protected List<ProfileListCursorAdapter$Section> sections;

  public abstract View getHeaderView(int groupPosition, View convertView, ViewGroup parent);

  @Override
  public int getGroupCount() {
    // Before sections is set, the list shows no groups. The other methods index sections directly,
    // so they assume it is set.
    return sections == null ? 0 : sections.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return sections.get(groupPosition).rowCount;
  }

  @Override
  public Object getGroup(int groupPosition) {
    return sections.get(groupPosition);
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    // A child's row is its section's first row plus its position. For example, a section starting
    // at row 5 gives child 2 the row 7.
    cursor.moveToPosition(sections.get(groupPosition).firstRow + childPosition);
    return new FacebookProfile(cursor.getString(cursor.getColumnIndexOrThrow("display_name")),
        cursor.getString(cursor.getColumnIndexOrThrow("image_url")));
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // Ids are absolute cursor rows, which shift when the cursor or the sections change, and
    // hasStableIds reports false.
    return sections.get(groupPosition).firstRow + childPosition;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    return getHeaderView(groupPosition, convertView, parent);
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }
}
