/*
 * A clickable span that opens its URL through the owning view's intent launcher when tapped, and
 * draws the linked text without an underline.
 */
package com.facebook.widget.text;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class TextWithEntitiesView$LinkSpan extends ClickableSpan {
    final TextWithEntitiesView view;
    final String url;

    TextWithEntitiesView$LinkSpan(TextWithEntitiesView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        this.view.intentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)), this.view.getContext());
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Super is not called, so the link color is not applied either: the span keeps the text's
        // own paint apart from switching the underline off.
        paint.setUnderlineText(false);
    }
}
