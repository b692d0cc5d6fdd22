package com.facebook.groups.treehouse.landingpage;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.widget.dragsortgridview.DragSortGridView;

/**
 * A touch on the grid dismisses the tooltip and goes on to the grid.
 */
class GroupsLandingPageFragment$DismissTooltipOnTouch implements View.OnTouchListener {
  final GroupsLandingPageFragment fragment;
  final DragSortGridView gridView;

  GroupsLandingPageFragment$DismissTooltipOnTouch(GroupsLandingPageFragment fragment, DragSortGridView gridView) {
    this.fragment = fragment;
    this.gridView = gridView;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    fragment.nuxTooltipHelper.dismiss();
    return false;
  }
}
