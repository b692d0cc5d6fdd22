/*
 * Reacts to each pog move the adapter reports: it tells the drag grid where the pog now sits, then
 * has the adapter redraw its cells.
 */
package com.facebook.groups.treehouse.landingpage;

import com.facebook.widget.dragsortgridview.DragSortGridView;

/**
 * The grid follows a moved pog and the adapter redraws.
 */
class GroupsLandingPageFragment$RedrawOnReorder implements PogGridAdapter$ReorderListener {
  final GroupsLandingPageFragment fragment;
  final DragSortGridView gridView;
  final PogGridAdapter adapter;

  GroupsLandingPageFragment$RedrawOnReorder(GroupsLandingPageFragment fragment, DragSortGridView gridView, PogGridAdapter adapter) {
    this.fragment = fragment;
    this.gridView = gridView;
    this.adapter = adapter;
  }

  @Override
  public void onReorder(int originPosition, int newPosition) {
    // Only newPosition is passed on, so the grid tracks where the dragged pog ended up; the notify
    // that follows makes visible cells rebind to the adapter's new order.
    gridView.onItemMoved(newPosition);
    adapter.notifyDataSetChanged();
  }
}
