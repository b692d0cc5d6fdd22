/*
 * Turns a long press on a grid item into the start of a drag of that item in the drag-sort grid.
 */
package com.facebook.groups.treehouse.landingpage;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.widget.dragsortgridview.DragSortGridView;

/**
 * A long press lifts the pog to drag it.
 */
class GroupsLandingPageFragment$StartDragOnLongClick implements AdapterView.OnItemLongClickListener {
  final GroupsLandingPageFragment fragment;
  final DragSortGridView gridView;

  GroupsLandingPageFragment$StartDragOnLongClick(GroupsLandingPageFragment fragment, DragSortGridView gridView) {
    this.fragment = fragment;
    this.gridView = gridView;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    gridView.startDrag(position);
    // Returning true tells the AdapterView the long press is handled, so no further long-press
    // handling follows it.
    return true;
  }
}
