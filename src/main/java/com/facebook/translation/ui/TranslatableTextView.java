package com.facebook.translation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that can be shown translated; a click on the text is a click on this view.
 */
public class TranslatableTextView extends LinearLayout {
  private final TextView textView;

  public TranslatableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    textView = new TextView(context);
    // Setting a click listener makes the TextView clickable, so the TextView takes the touch; the
    // forwarder passes each click on to this layout.
    textView.setOnClickListener(new TranslatableTextView$ForwardClickListener(this));
    addView(textView);
  }

  public void setText(CharSequence text) {
    textView.setText(text);
  }
}
