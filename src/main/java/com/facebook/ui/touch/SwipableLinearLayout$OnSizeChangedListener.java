package com.facebook.ui.touch;

/**
 * A listener that can be set on a SwipableLinearLayout for its size changed events.
 */
public interface SwipableLinearLayout$OnSizeChangedListener {
}
