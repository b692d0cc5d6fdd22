package com.facebook.ui.images.sizing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Crops a bitmap according to a {@link CropRegionRectConstraints}
 */
public class CropRectGraphicOp implements GraphicOp {

  private final CropRegionRectConstraints constraints;

  /**
   * @param constraints {@link CropRegionRectConstraints} determining how to crop the bitmap
   */
  public CropRectGraphicOp(final CropRegionRectConstraints constraints) {
    this.constraints = constraints;
  }

  @Override
  public final Bitmap process(final Bitmap originalBitmap) {
    final int originalWidth = originalBitmap.getWidth();
    final int originalHeight = originalBitmap.getHeight();
    // The same rect is passed as input and output, so it is updated in place.
    final Rect cropRect = new Rect(0, 0, originalWidth, originalHeight);
    constraints.computeCropRect(cropRect, cropRect);

    final int targetWidth = cropRect.width();
    final int targetHeight = cropRect.height();
    Bitmap croppedBitmap = originalBitmap;
    // An empty crop rect in either dimension returns the original bitmap unchanged, so callers
    // cannot assume process always yields a new instance.
    if (targetHeight > 0 && targetWidth > 0) {
      // Android reports a null config for bitmaps whose format is not a public one. ARGB_8888 is
      // used for the copy in that case.
      final Bitmap.Config config = (originalBitmap.getConfig() != null)
          ? originalBitmap.getConfig() : Bitmap.Config.ARGB_8888;
      croppedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, config);
      final Canvas tempCanvas = new Canvas(croppedBitmap);
      // Source and destination rects are the same size, so pixels copy one to one without scaling.
      // For example, a crop of (10, 20, 110, 70) gives a 100x50 bitmap.
      tempCanvas.drawBitmap(
          originalBitmap,
          cropRect,
          new Rect(0, 0, targetWidth, targetHeight),
          null);
    }
    return croppedBitmap;
  }

  /**
   * @param currentRect The current bounds of the bitmap being cropped (used for reference)
   * @param newRect The rectangle to set with the cropped bounds of the bitmap
   */
  public final void computeCropRect(final Rect currentRect, final Rect newRect) {
    constraints.computeCropRect(currentRect, newRect);
  }
}
