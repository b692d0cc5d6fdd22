package com.facebook.widget.compositeadapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps creating a view apart from binding data to it, so one view can be reused for many items.
 */
public interface CompositeAdapter$Renderer {
    public abstract void bindView(Object obj, View view, int i, ViewGroup viewGroup);

    public abstract View createView(int i, ViewGroup viewGroup);
}
