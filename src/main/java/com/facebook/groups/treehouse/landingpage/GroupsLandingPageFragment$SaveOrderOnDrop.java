/*
 * When the dragged pog is dropped, saves the adapter's current order and then lets the drag grid
 * finish the drop.
 */
package com.facebook.groups.treehouse.landingpage;

import com.facebook.widget.dragsortgridview.DragSortGridView;

class GroupsLandingPageFragment$SaveOrderOnDrop implements DragSortGridView.OnDropListener {
  final GroupsLandingPageFragment fragment;
  final PogGridAdapter adapter;
  final DragSortGridView gridView;

  GroupsLandingPageFragment$SaveOrderOnDrop(GroupsLandingPageFragment fragment, PogGridAdapter adapter, DragSortGridView gridView) {
    this.fragment = fragment;
    this.adapter = adapter;
    this.gridView = gridView;
  }

  public final void onDrop() {
    adapter.saveOrder();
    gridView.finishDrop();
  }
}
