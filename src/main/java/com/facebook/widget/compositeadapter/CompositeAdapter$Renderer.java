/*
 * createView makes a view for a view type inside a parent; bindView fills a given view with one
 * item and its position.
 */
package com.facebook.widget.compositeadapter;

import android.view.View;
import android.view.ViewGroup;

public interface CompositeAdapter$Renderer {
    public abstract void bindView(Object item, View view, int position, ViewGroup parent);

    public abstract View createView(int viewType, ViewGroup parent);
}
