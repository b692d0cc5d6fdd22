package com.facebook.ui.touch;

/**
 * Signifies that a View supports horizontal dragging.
 */
public interface Draggable {
}
