package com.facebook.ui.images.sizing;

import android.view.View;
import android.view.ViewGroup;

/**
 * Measures a view to an aspect ratio (width / height): the side that is not fixed is derived from
 * the fixed one. With no ratio, or neither side fixed, the view measures as usual.
 */
public class AspectRatioMeasure {
  private final AspectRatioMeasure$SuperMeasure superMeasure;
  private float aspectRatio;

  public AspectRatioMeasure(AspectRatioMeasure$SuperMeasure superMeasure) {
    this.superMeasure = superMeasure;
  }

  public void setAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
  }

  public float getAspectRatio() {
    return aspectRatio;
  }

  public void measure(int widthMeasureSpec, int heightMeasureSpec, ViewGroup.LayoutParams layoutParams) {
    if (aspectRatio > 0 && layoutParams != null) {
      if (isFixed(layoutParams.width, widthMeasureSpec)) {
        // When both sides are fixed, the width wins. For example, an exact width of 300 with a
        // ratio of 1.5 gives an exact height of 200.
        int height = Math.round(View.MeasureSpec.getSize(widthMeasureSpec) / aspectRatio);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
      } else if (isFixed(layoutParams.height, heightMeasureSpec)) {
        int width = Math.round(View.MeasureSpec.getSize(heightMeasureSpec) * aspectRatio);
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
      }
    }
    superMeasure.superMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  private static boolean isFixed(int layoutSize, int measureSpec) {
    // A side counts as fixed unless the layout asks for wrap_content or the parent gives no limit;
    // an AT_MOST size is used as the side.
    return layoutSize != ViewGroup.LayoutParams.WRAP_CONTENT
        && View.MeasureSpec.getMode(measureSpec) != View.MeasureSpec.UNSPECIFIED;
  }
}
