/*
 * Gives the parent adapter a group key for each row and a title for each key. The title is just
 * the key's text.
 */
package com.facebook.katana.activity.profilelist;

import android.content.Context;
import android.database.Cursor;

/**
 * Profiles sorted by name, in sections by the name's first letter.
 */
public class ProfileListNameAdapter extends ProfileListImageCacheAdapter {
  public ProfileListNameAdapter(Context context, Cursor cursor) {
    super(context, cursor);
  }

  @Override
  protected String getSectionTitle(Object groupKey) {
    return groupKey.toString();
  }

  @Override
  protected Object getGroupKey(Cursor cursor) {
    String name = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
    // An empty name is keyed by the empty string. For example, "anna" goes to "A".
    return name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
  }
}
