package com.facebook.photos.mediagallery.tagging;

import android.graphics.PointF;
import android.graphics.RectF;

import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;

import java.util.Collections;
import java.util.List;

/**
 * Places and orders the face boxes of a photo.
 */
public class FaceBoxInfoUtils {
  /**
   * @return the box's rectangle, from its centre and size
   */
  public static RectF getFaceBoxRect(PhotosMetadataGraphQLInterfaces.FaceBoxInfo faceBoxInfo) {
    PointF center = faceBoxInfo.getFaceBoxCenter();
    PointF size = faceBoxInfo.getFaceBoxSize();
    // The rectangle is in the same units as the inputs. For example, centre (0.5, 0.4) and size
    // (0.2, 0.3) give left 0.4, top 0.25, right 0.6, bottom 0.55.
    return new RectF(center.x - size.x / 2, center.y - size.y / 2, center.x + size.x / 2, center.y + size.y / 2);
  }

  /**
   * Sorts the boxes left to right, then top to bottom.
   */
  public void sortByPosition(List<? extends PhotosMetadataGraphQLInterfaces.FaceBoxInfo> faceBoxes) {
    // Sorts in place, so the list must be modifiable.
    Collections.sort(faceBoxes, new FaceBoxInfoUtils$PositionComparator(this));
  }
}
