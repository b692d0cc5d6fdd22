/*
 * Finds the data behind a view by peeling WrappingListItemView layers, then reading it from the
 * innermost view.
 */
package com.facebook.widget.listview;

import android.view.View;

public class ListViewItemWithDataUtil {
    public static <T> T extractItemData(View view) {
        View implView = view;
        while (implView != null && (implView instanceof WrappingListItemView)) {
            implView = ((WrappingListItemView) implView).getWrappedView();
        }
        // Yields null for a null view or a non-implementing innermost view; the cast to T is
        // unchecked.
        return implView instanceof ListViewItemWithData ? (T) ((ListViewItemWithData) implView).getData() : null;
    }
}
