/*
 * Pairs a text paint with a list of string pieces, kept exactly as passed.
 */
package com.facebook.widget.text;

import android.text.TextPaint;

import java.util.List;

class SimpleVariableTextLayoutView$Result {
    final TextPaint paint;
    final List<String> split;

    public SimpleVariableTextLayoutView$Result(TextPaint paint, List<String> split) {
        this.paint = paint;
        this.split = split;
    }
}
