package com.facebook.widget.dragsortgridview;

import android.widget.BaseAdapter;

/**
 * An adapter whose items a DragSortGridView can move.
 */
public abstract class AbstractDragSortGridAdapter extends BaseAdapter {
  /**
   * The grid calls this each time a dragged item crosses another cell.
   */
  public abstract void moveItem(int originPosition, int newPosition);
}
