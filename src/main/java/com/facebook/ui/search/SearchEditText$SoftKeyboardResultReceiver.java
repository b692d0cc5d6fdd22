/*
 * Receives the input method's answer to a show-keyboard request on the given handler's thread.
 */
package com.facebook.ui.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

class SearchEditText$SoftKeyboardResultReceiver extends ResultReceiver {
  final SearchEditText searchEditText;

  SearchEditText$SoftKeyboardResultReceiver(SearchEditText searchEditText, Handler handler) {
    super(handler);
    this.searchEditText = searchEditText;
  }

  protected void onReceiveResult(int resultCode, Bundle resultData) {
    // Acts only when the keyboard was just shown or was already showing; every other result code
    // is ignored.
    if (resultCode == InputMethodManager.RESULT_SHOWN || resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN) {
      SearchEditText$SoftKeyboardListener softKeyboardListener = this.searchEditText.softKeyboardListener;
    }
  }
}
