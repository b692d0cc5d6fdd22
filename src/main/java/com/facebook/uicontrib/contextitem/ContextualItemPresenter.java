/*
 * Presenter contract whose two calls, bind and unbind, take the same view type.
 */
package com.facebook.uicontrib.contextitem;

public interface ContextualItemPresenter {
  public void bindView(PlutoniumContextualItemView view);
  public void unbindView(PlutoniumContextualItemView view);
}
