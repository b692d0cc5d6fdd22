package com.facebook.ui.images.sizing;

import android.graphics.Bitmap;

/**
 * An operation on an image.
 */
public interface GraphicOp {
  /**
   * @return the result: a new bitmap, or the given one when nothing changes
   */
  Bitmap process(Bitmap bitmap);
}
