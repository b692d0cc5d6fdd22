package com.facebook.widget.listview;

import android.view.View;

/**
 * A list item view that wraps the view that carries the item.
 */
public interface WrappingListItemView {
  /**
   * The inner view that carries the item, not the wrapper that implements this.
   */
  View getWrappedView();
}
