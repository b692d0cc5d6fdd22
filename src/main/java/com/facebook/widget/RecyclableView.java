package com.facebook.widget;

/**
 * Marker interface of the views that a view pool may recycle.
 */
public interface RecyclableView {
}
