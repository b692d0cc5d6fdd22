package com.facebook.api.ufiservices.common;

/**
 * Whether the viewer hears of new activity on a story.
 */
public class SetNotifyMeParams {
  public final String storyId;
  public final boolean notifyMe;

  /**
   * Values are stored as given; a null storyId is not rejected.
   */
  public SetNotifyMeParams(String storyId, boolean notifyMe) {
    this.storyId = storyId;
    this.notifyMe = notifyMe;
  }
}
