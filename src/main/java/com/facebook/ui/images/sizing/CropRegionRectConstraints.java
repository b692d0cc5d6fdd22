package com.facebook.ui.images.sizing;

import android.graphics.Rect;

/**
 * Works out the region of an image to crop to.
 */
public interface CropRegionRectConstraints {
  /**
   * @param currentRect the image's bounds
   * @param newRect set to the crop region; may be currentRect itself
   */
  void computeCropRect(Rect currentRect, Rect newRect);
}
