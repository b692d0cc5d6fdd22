package com.facebook.ui.recyclableviewpool;

/**
 * Creates the views of a pool.
 */
public interface IRecyclableViewFactory<T> {
}
