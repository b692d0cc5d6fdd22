package com.facebook.api.ufiservices.common;

/**
 * The story whose like by the viewer is toggled.
 */
public class TogglePostLikeParams {
  public final String storyId;

  /**
   * The storyId is stored as given; null is not rejected here.
   */
  public TogglePostLikeParams(String storyId) {
    this.storyId = storyId;
  }
}
