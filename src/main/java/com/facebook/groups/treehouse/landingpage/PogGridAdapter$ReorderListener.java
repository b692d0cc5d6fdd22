package com.facebook.groups.treehouse.landingpage;

/**
 * Hears each move of a pog in the adapter.
 */
public interface PogGridAdapter$ReorderListener {
  /**
   * Called after the item has moved in all of the adapter's lists.
   */
  void onReorder(int originPosition, int newPosition);
}
