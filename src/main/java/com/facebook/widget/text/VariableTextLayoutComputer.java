/*
 * Builds a text Layout for data of type D from candidate paints, bounded by width, lines and
 * height.
 */
package com.facebook.widget.text;

import android.text.Layout;
import android.text.TextPaint;

import java.util.List;

public interface VariableTextLayoutComputer<D> {
    Layout computeLayout(D data, List<TextPaint> paints, int width, Layout.Alignment alignment, int maxLines, int maxHeight);
}
