package com.facebook.ui.images.sizing;

/**
 * Where the crop region is placed in the image.
 */
public enum CropRegionConstraints$CropType {
  /**
   * Centred.
   */
  DEFAULT
}
