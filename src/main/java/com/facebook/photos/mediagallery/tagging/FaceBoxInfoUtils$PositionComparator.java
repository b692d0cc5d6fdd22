/*
 * Orders face boxes for sorting by the rectangles that FaceBoxInfoUtils derives from each box's
 * centre and size. Both rectangles are computed again on every comparison.
 */
package com.facebook.photos.mediagallery.tagging;

import android.graphics.RectF;

import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;

import java.util.Comparator;

class FaceBoxInfoUtils$PositionComparator implements Comparator<PhotosMetadataGraphQLInterfaces.FaceBoxInfo> {
  final FaceBoxInfoUtils faceBoxInfoUtils;

  FaceBoxInfoUtils$PositionComparator(FaceBoxInfoUtils faceBoxInfoUtils) {
    this.faceBoxInfoUtils = faceBoxInfoUtils;
  }

  @Override
  public int compare(PhotosMetadataGraphQLInterfaces.FaceBoxInfo faceBoxInfo, PhotosMetadataGraphQLInterfaces.FaceBoxInfo faceBoxInfo2) {
    RectF first = FaceBoxInfoUtils.getFaceBoxRect(faceBoxInfo);
    RectF second = FaceBoxInfoUtils.getFaceBoxRect(faceBoxInfo2);
    // Order by left edge, then by top edge.
    int compare = Float.compare(first.left, second.left);
    // For example, left edges of 0.3 and 0.1 put the second box first, while equal left edges of
    // 0.2 compare the top edges instead.
    return compare == 0 ? Float.compare(first.top, second.top) : compare;
  }
}
