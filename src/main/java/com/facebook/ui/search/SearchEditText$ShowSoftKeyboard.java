/*
 * Runnable, posted on focus gain, that asks its SearchEditText to show the soft keyboard.
 */
package com.facebook.ui.search;

class SearchEditText$ShowSoftKeyboard implements Runnable {
  final SearchEditText searchEditText;

  SearchEditText$ShowSoftKeyboard(SearchEditText searchEditText) {
    this.searchEditText = searchEditText;
  }

  public void run() {
    this.searchEditText.showSoftKeyboard();
  }
}
