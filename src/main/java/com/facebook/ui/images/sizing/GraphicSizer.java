/*
 * Builds, in the constructor, the ordered list of image operations its constraints produce for a
 * requested size, then applies them in turn to a bitmap, each op taking the previous op's result.
 */
package com.facebook.ui.images.sizing;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

/**
 * An image operation which runs, in order, the operations that its constraints compute
 * for the requested size.
 */
public class GraphicSizer implements GraphicOp {

  /**
   * The ordered list of operations to run
   */
  private List<GraphicOp> ops;
  private int width;
  private int height;

  private final GraphicOpConstraints constraints;
  private final int requestedWidth;
  private final int requestedHeight;

  public GraphicSizer(
      final GraphicOpConstraints constraints,
      final int requestedWidth,
      final int requestedHeight) {
    this.constraints = constraints;
    this.requestedWidth = requestedWidth;
    this.requestedHeight = requestedHeight;
    // Runs in the constructor so that ops is set before process iterates it.
    computeLayout(requestedWidth, requestedHeight);
  }

  @Override
  public final Bitmap process(final Bitmap bitmap) {
    Bitmap newBitmap = bitmap;
    for (GraphicOp graphicOp : ops) {
      final Bitmap opBitmap = graphicOp.process(newBitmap);
      // When an op returns a different bitmap, the one it consumed is recycled, including the
      // caller's input if the first op replaces it. With an empty op list the input comes back
      // unchanged.
      if (newBitmap != opBitmap) {
        newBitmap.recycle();
        newBitmap = opBitmap;
      }
    }

    return newBitmap;
  }

  private void computeLayout(final int width, final int height) {
    final Rect initialBounds = new Rect(0, 0, width, height);
    ops = constraints.computeOps(initialBounds);
    // Read after computeOps, so any bounds it writes into the rect are what gets stored.
    this.width = initialBounds.width();
    this.height = initialBounds.height();
  }

}
