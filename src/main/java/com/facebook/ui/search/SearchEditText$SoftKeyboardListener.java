package com.facebook.ui.search;

/**
 * A listener that can be set on a SearchEditText for its soft keyboard.
 */
public interface SearchEditText$SoftKeyboardListener {
}
