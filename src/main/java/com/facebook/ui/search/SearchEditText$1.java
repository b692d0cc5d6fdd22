package com.facebook.ui.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Receives the soft keyboard result on the given Handler's thread.
 */
class SearchEditText$1 extends ResultReceiver {
  final SearchEditText searchEditText;

  SearchEditText$1(SearchEditText searchEditText, Handler handler) {
    super(handler);
    this.searchEditText = searchEditText;
  }

  /**
   * Any other result code is ignored.
   */
  protected void onReceiveResult(int i, Bundle bundle) {
    // 2 and 0: the soft keyboard was shown or was already showing.
    if (i == 2 || i == 0) {
      SearchEditText$SoftKeyboardListener softKeyboardListener = this.searchEditText.softKeyboardListener;
    }
  }
}
