/*
 * A centred text tab that shows a page title and keeps the page index fixed when it was built.
 */
package com.facebook.groups.widget.tabbar;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One tab of a GroupsTabBarIndicator: its page's title.
 */
public class GroupsTabBarIndicatorView extends TextView {
  private final int index;

  public GroupsTabBarIndicatorView(Context context, int index, CharSequence title) {
    super(context);
    this.index = index;
    setGravity(Gravity.CENTER);
    setText(title);
  }

  public int getIndex() {
    return index;
  }
}
