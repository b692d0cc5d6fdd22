package com.facebook.ui.images.sizing;

/**
 * The view's own measuring, which AspectRatioMeasure calls with the specs it worked out.
 */
public interface AspectRatioMeasure$SuperMeasure {
  /**
   * Must do the view's own measuring without calling AspectRatioMeasure again; otherwise the two
   * would call each other without end.
   */
  void superMeasure(int widthMeasureSpec, int heightMeasureSpec);
}
