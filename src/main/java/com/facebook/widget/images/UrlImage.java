package com.facebook.widget.images;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A view for an image that is fetched from a URL.
 */
public class UrlImage extends ImageView {
  public UrlImage(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public UrlImage(Context context, AttributeSet attrs) {
    // The shorter constructors pass 0 as defStyle, so no default style attribute applies.
    this(context, attrs, 0);
  }

  public UrlImage(Context context) {
    this(context, null, 0);
  }
}
