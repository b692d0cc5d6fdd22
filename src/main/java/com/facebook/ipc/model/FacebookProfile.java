package com.facebook.ipc.model;

/**
 * A profile as a list row shows it: the name and the picture's URL.
 */
public class FacebookProfile {
  public final String mDisplayName;
  public final String mImageUrl;

  /**
   * Stored as given; neither value is checked for null.
   */
  public FacebookProfile(String displayName, String imageUrl) {
    this.mDisplayName = displayName;
    this.mImageUrl = imageUrl;
  }
}
