package com.facebook.uicontrib.contextitem;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A contextual item row, bound by a ContextualItemPresenter.
 */
public class PlutoniumContextualItemView extends LinearLayout {
  /**
   * There is no (Context, AttributeSet) constructor, so this view can't be inflated from XML.
   */
  public PlutoniumContextualItemView(Context context) {
    super(context);
  }
}
