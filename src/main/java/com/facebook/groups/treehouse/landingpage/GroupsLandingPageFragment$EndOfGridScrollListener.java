/*
 * Runs a callback once each time the grid is scrolled so that its last item is in view, and again
 * only after the grid has left the end.
 */
package com.facebook.groups.treehouse.landingpage;

import android.widget.AbsListView;

class GroupsLandingPageFragment$EndOfGridScrollListener implements AbsListView.OnScrollListener {
  final GroupsLandingPageFragment fragment;
  final Runnable onNearEnd;
  private boolean wasAtEnd;

  GroupsLandingPageFragment$EndOfGridScrollListener(GroupsLandingPageFragment fragment, Runnable onNearEnd) {
    this.fragment = fragment;
    this.onNearEnd = onNearEnd;
    this.wasAtEnd = false;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // Empty grids are excluded, since 0 + 0 equals 0; with 20 items, a first item of 14 and 6
    // visible make 20, which is the end.
    if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
      if (!wasAtEnd) {
        onNearEnd.run();
      }
      wasAtEnd = true;
      return;
    }
    wasAtEnd = false;
  }
}
