package com.facebook.ui.images.sizing;

/**
 * A builder pattern class for creating {@link CropRegionConstraints}
 */
public class CropRegionConstraintsBuilder {
  private float aspectRatio;
  private float horizontalMargin;
  private float verticalMargin;

  /**
   * The minimum width of the crop region
   */
  private int minWidth;

  /**
   * The minimum height of the crop region
   */
  private int minHeight;

  private CropRegionConstraints$CropType cropType;

  /**
   * Default aspectRatio (width:height) = 1:1
   * Default horizontalMargin (percent) = 15
   * Default verticalMargin (percent) = 15
   * Default min crop rect width = 60
   * Default min crop rect height = 60
   * Default crop type = DEFAULT
   */
  public CropRegionConstraintsBuilder() {
    // Aspect ratio is width divided by height, so 1.0f is square and 16:9 is about 1.78f.
    this.aspectRatio = 1.0f;
    // Margins are fractions in 0..1, not whole percentages. The 15 percent in the constructor doc
    // is stored as 0.15f.
    this.horizontalMargin = .15f;
    this.verticalMargin = .15f;
    this.minWidth = 60;
    this.minHeight = 60;
    this.cropType = CropRegionConstraints$CropType.DEFAULT;
  }

  /**
   * @return the aspectRatio
   */
  public final float getAspectRatio() {
    return aspectRatio;
  }

  /**
   * @param aspectRatio (width:height)
   * @return {@link CropRegionConstraintsBuilder} with updated aspectRatio
   */
  public final CropRegionConstraintsBuilder setAspectRatio(final float aspectRatio) {
    // Stored as given with no range check. A zero or negative ratio reaches the constraints
    // unchanged.
    this.aspectRatio = aspectRatio;
    return this;
  }

  /**
   * @return the horizontalMargin
   */
  public final float getHorizontalMargin() {
    return horizontalMargin;
  }

  /**
   * @param horizontalMargin (non-crop region width percentage (0:1))
   * @return {@link CropRegionConstraintsBuilder} with updated horizontalMargin
   */
  public final CropRegionConstraintsBuilder setHorizontalMargin(final float horizontalMargin) {
    // Pass 0.15f for 15 percent, not 15. Like the other setters, this performs no validation.
    this.horizontalMargin = horizontalMargin;
    return this;
  }

  /**
   * @return the verticalMargin
   */
  public final float getVerticalMargin() {
    return verticalMargin;
  }

  /**
   * @param verticalMargin (non-crop region height percentage (0:1))
   * @return {@link CropRegionConstraintsBuilder} with updated verticalMargin
   */
  public final CropRegionConstraintsBuilder setVerticalMargin(final float verticalMargin) {
    this.verticalMargin = verticalMargin;
    return this;
  }

  /**
   * @return the CropRegionConstraints' cropType
   */
  public final CropRegionConstraints$CropType getCropType() {
    return cropType;
  }

  /**
   * @param cropType the type of crop for the CropRegionConstraints
   * @return {@link CropRegionConstraintsBuilder} with updated cropType
   */
  public final CropRegionConstraintsBuilder setCropType(
      CropRegionConstraints$CropType cropType) {
    this.cropType = cropType;
    return this;
  }

  /**
   * @return CropRegionConstraints with input parameters
   */
  public final CropRegionConstraints build() {
    // Each call creates a new CropRegionConstraints from this builder, so one builder can produce
    // several instances.
    return new CropRegionConstraints(this);
  }
}
