/*
 * Passes clicks on the inner text view to the enclosing TranslatableTextView through performClick,
 * so the outer view's own click listener runs.
 */
package com.facebook.translation.ui;

import android.view.View;

class TranslatableTextView$ForwardClickListener implements View.OnClickListener {
    final TranslatableTextView outerView;

    TranslatableTextView$ForwardClickListener(TranslatableTextView translatableTextView) {
        outerView = translatableTextView;
    }

    @Override
    public void onClick(View view) {
        outerView.performClick();
    }
}
