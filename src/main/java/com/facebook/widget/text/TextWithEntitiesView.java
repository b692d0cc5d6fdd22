package com.facebook.widget.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.content.IntentLauncher;

import java.util.List;

/**
 * A text whose entities (a person, a page, a link) are links that open their URL.
 */
public class TextWithEntitiesView extends TextView {
  final IntentLauncher intentLauncher = new IntentLauncher();

  public TextWithEntitiesView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setTextWithEntities(CharSequence text, List<Entity> entities) {
    // SpannableString copies the text, so the spans set here leave the caller's text untouched.
    SpannableString spannable = new SpannableString(text);
    for (Entity entity : entities) {
      // Offset and length count chars of text, and a range past its end makes setSpan throw.
      // Exclusive ends keep text inserted at either edge out of the link.
      spannable.setSpan(new TextWithEntitiesView$LinkSpan(this, entity.url), entity.offset, entity.offset + entity.length,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    setText(spannable);
    // Without LinkMovementMethod the spans are drawn, but taps never reach their onClick.
    setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * A range of the text and the URL it opens.
   */
  public static class Entity {
    final int offset;
    final int length;
    final String url;

    public Entity(int offset, int length, String url) {
      this.offset = offset;
      this.length = length;
      this.url = url;
    }
  }
}
