package com.facebook.groups.treehouse.landingpage;

import com.facebook.widget.dragsortgridview.DragSortGridView;

/**
 * The grid follows a moved pog and the adapter redraws.
 */
class GroupsLandingPageFragment$9 implements PogGridAdapter$ReorderListener {
  final GroupsLandingPageFragment fragment;
  final DragSortGridView gridView;
  final PogGridAdapter adapter;

  GroupsLandingPageFragment$9(GroupsLandingPageFragment fragment, DragSortGridView gridView, PogGridAdapter adapter) {
    this.fragment = fragment;
    this.gridView = gridView;
    this.adapter = adapter;
  }

  @Override
  public void onReorder(int originPosition, int newPosition) {
    gridView.onItemMoved(newPosition);
    adapter.notifyDataSetChanged();
  }
}
