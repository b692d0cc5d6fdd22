package com.facebook.ipc.composer.protocol;

/**
 * An edit of a post's message, from a composer session.
 */
public class EditPostParams {
  public final String composerSessionId;
  public final String storyId;
  public final String message;

  /**
   * Stores the three values as given; none is checked for null or emptiness.
   */
  public EditPostParams(String composerSessionId, String storyId, String message) {
    this.composerSessionId = composerSessionId;
    this.storyId = storyId;
    this.message = message;
  }
}
