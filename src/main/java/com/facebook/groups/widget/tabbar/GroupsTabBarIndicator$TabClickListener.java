/*
 * One listener is made per tab. It reads the indicator's pager at click time, so it follows the
 * pager most recently set.
 */
package com.facebook.groups.widget.tabbar;

import android.view.View;

class GroupsTabBarIndicator$TabClickListener
  implements View.OnClickListener
{
  final GroupsTabBarIndicator indicator;

  GroupsTabBarIndicator$TabClickListener(GroupsTabBarIndicator indicator)
  {
    this.indicator = indicator;
  }
  
  // Switches the pager to the tab that was tapped.
  @Override
  public void onClick(View view)
  {
    // The clicked view must be a GroupsTabBarIndicatorView, or the cast throws.
    int index = ((GroupsTabBarIndicatorView)view).getIndex();
    this.indicator.viewPager.setCurrentItem(index);
  }
}
