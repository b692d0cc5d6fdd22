/*
 * Holds photo metadata models: a media item identified by its id, and a face box given by its
 * centre and size points.
 */
package com.facebook.photos.data.protocol;

import android.graphics.PointF;

/**
 * Models of the photo metadata queries.
 */
public class PhotosMetadataGraphQLModels {
  /**
   * A photo or video with its metadata.
   */
  public static class MediaMetadataModel {
    private final String id;

    public MediaMetadataModel(String id) {
      this.id = id;
    }

    public String getId() {
      return id;
    }
  }

  /**
   * Both points are stored by reference, so changing a passed PointF later also changes this box.
   */
  public static class FaceBoxInfoModel implements PhotosMetadataGraphQLInterfaces.FaceBoxInfo {
    private final PointF faceBoxCenter;
    private final PointF faceBoxSize;

    public FaceBoxInfoModel(PointF faceBoxCenter, PointF faceBoxSize) {
      this.faceBoxCenter = faceBoxCenter;
      this.faceBoxSize = faceBoxSize;
    }

    @Override
    public PointF getFaceBoxCenter() {
      return faceBoxCenter;
    }

    @Override
    public PointF getFaceBoxSize() {
      return faceBoxSize;
    }
  }
}
