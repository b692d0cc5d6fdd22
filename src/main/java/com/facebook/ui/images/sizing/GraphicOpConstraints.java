package com.facebook.ui.images.sizing;

import android.graphics.Rect;

import java.util.List;

/**
 * Works out the operations that bring an image of the given bounds to what is asked.
 */
public interface GraphicOpConstraints {
  /**
   * @param bounds the image's bounds; left holding the bounds of the result
   */
  List<GraphicOp> computeOps(Rect bounds);
}
