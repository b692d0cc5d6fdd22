package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * An invisible placeholder that, when inflated, puts the layout it stands for in its place in its
 * parent.
 */
public abstract class CustomViewStub extends View {
  public CustomViewStub(Context context) {
    super(context);
    // GONE, so the stub takes no space and draws nothing until it is replaced.
    setVisibility(GONE);
  }

  public CustomViewStub(Context context, AttributeSet attrs) {
    super(context, attrs);
    setVisibility(GONE);
  }

  public CustomViewStub(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setVisibility(GONE);
  }

  protected abstract View getInflatedLayout();

  /**
   * @return the inflated layout, now in the parent where the stub was
   */
  public View inflate() {
    // The stub must be attached to a ViewGroup parent when this is called.
    ViewGroup parent = (ViewGroup) getParent();
    int index = parent.indexOfChild(this);
    View inflated = getInflatedLayout();
    // Removed before the add, so the new view takes the stub's index and its layout params.
    parent.removeViewInLayout(this);
    parent.addView(inflated, index, getLayoutParams());
    return inflated;
  }
}
