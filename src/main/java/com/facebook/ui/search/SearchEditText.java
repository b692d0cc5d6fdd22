/*
 * Requests the soft keyboard whenever the box gains focus. It does this by posting a runnable that
 * calls showSoftKeyboard, and the input method's answer goes to a result receiver.
 */
package com.facebook.ui.search;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * A search box that shows the soft keyboard when it gains focus.
 */
public class SearchEditText extends EditText {
  SearchEditText$SoftKeyboardListener softKeyboardListener;

  public SearchEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void showSoftKeyboard() {
    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // new Handler() binds to the calling thread's looper, so the result arrives on that thread.
    inputMethodManager.showSoftInput(this, 0, new SearchEditText$SoftKeyboardResultReceiver(this, new Handler()));
  }

  @Override
  protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
    if (focused) {
      // Posting defers the request through the view's message queue until after the focus change
      // is handled. Losing focus requests nothing.
      post(new SearchEditText$ShowSoftKeyboard(this));
    }
  }
}
