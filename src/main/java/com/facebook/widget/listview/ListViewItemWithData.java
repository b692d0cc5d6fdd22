/*
 * Exposes a typed data value held by whatever implements it.
 */
package com.facebook.widget.listview;

public interface ListViewItemWithData<T> {
    T getData();
}
