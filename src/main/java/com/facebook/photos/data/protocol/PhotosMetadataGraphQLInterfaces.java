package com.facebook.photos.data.protocol;

import android.graphics.PointF;

/**
 * Fragments of the photo metadata queries.
 */
public class PhotosMetadataGraphQLInterfaces {
  /**
   * A face found on a photo: the box's centre and size, as fractions of the photo's width and
   * height.
   */
  public interface FaceBoxInfo {
    /**
     * Both points are fractions, so a box centred on the photo has centre (0.5, 0.5).
     */
    PointF getFaceBoxCenter();

    PointF getFaceBoxSize();
  }
}
