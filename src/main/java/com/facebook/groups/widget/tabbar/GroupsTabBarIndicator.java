/*
 * Rebuilds its row of tabs from a pager's adapter, one titled tab per page, and keeps the pager so
 * that tab clicks can switch it.
 */
package com.facebook.groups.widget.tabbar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of tabs, one per page of a pager; tapping a tab shows its page.
 */
public class GroupsTabBarIndicator extends LinearLayout {
  ViewPager viewPager;

  public GroupsTabBarIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setViewPager(ViewPager viewPager) {
    this.viewPager = viewPager;
    // Old tabs are dropped first, so calling again rebuilds the row for the adapter's current
    // count.
    removeAllViews();
    // The pager must already have its adapter. Tabs are not updated if the page count changes
    // later.
    PagerAdapter adapter = viewPager.getAdapter();
    for (int i = 0; i < adapter.getCount(); i++) {
      GroupsTabBarIndicatorView tab = new GroupsTabBarIndicatorView(getContext(), i, adapter.getPageTitle(i));
      tab.setOnClickListener(new GroupsTabBarIndicator$TabClickListener(this));
      // Zero width with weight 1 gives each tab an equal share of the row.
      addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
  }
}
