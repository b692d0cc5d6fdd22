package com.facebook.ui.images.sizing;

import android.graphics.Rect;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A crop to the largest region of the aspect ratio that fits in the image less its margins,
 * placed by the crop type. The margins are the parts of the width and height left out.
 */
public class CropRegionConstraints implements CropRegionRectConstraints, GraphicOpConstraints {
  private final float aspectRatio;
  private final float horizontalMargin;
  private final float verticalMargin;
  private final CropRegionConstraints$CropType cropType;

  CropRegionConstraints(CropRegionConstraintsBuilder builder) {
    this.aspectRatio = builder.getAspectRatio();
    this.horizontalMargin = builder.getHorizontalMargin();
    this.verticalMargin = builder.getVerticalMargin();
    this.cropType = builder.getCropType();
  }

  @Override
  public void computeCropRect(Rect currentRect, Rect newRect) {
    float availableWidth = currentRect.width() * (1 - horizontalMargin);
    float availableHeight = currentRect.height() * (1 - verticalMargin);
    // The width is limited by the space across or by the height times the ratio. For example, 1000
    // by 800 with margins of 0.1 leaves 900 by 720, and a ratio of 1 gives 720 by 720.
    float width = Math.min(availableWidth, availableHeight * aspectRatio);
    // A ratio of zero or less gives zero height instead of a division by zero.
    float height = aspectRatio > 0 ? width / aspectRatio : 0;
    // DEFAULT, the only crop type, centres the region.
    int left = Math.round(currentRect.exactCenterX() - width / 2);
    int top = Math.round(currentRect.exactCenterY() - height / 2);
    // All reads of currentRect happen before this set, so newRect may be currentRect itself. Right
    // and bottom are built from the rounded sizes.
    newRect.set(left, top, left + Math.round(width), top + Math.round(height));
  }

  @Override
  public List<GraphicOp> computeOps(Rect bounds) {
    Rect cropRect = new Rect();
    computeCropRect(bounds, cropRect);
    // Bounds become the crop's size placed at the origin, which describes the image after the
    // crop.
    bounds.set(0, 0, cropRect.width(), cropRect.height());
    return ImmutableList.<GraphicOp>of(new CropRectGraphicOp(this));
  }
}
