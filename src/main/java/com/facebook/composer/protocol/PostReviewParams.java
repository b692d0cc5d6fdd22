package com.facebook.composer.protocol;

/**
 * A review of a page, from a composer session: a rating from 1 to 5 and a text.
 */
public class PostReviewParams {
  public final String composerSessionId;
  public final String pageId;
  public final int rating;
  public final String reviewText;

  /**
   * Values are kept as passed, nulls included; no field is checked here.
   */
  public PostReviewParams(String composerSessionId, String pageId, int rating, String reviewText) {
    this.composerSessionId = composerSessionId;
    this.pageId = pageId;
    this.rating = rating;
    this.reviewText = reviewText;
  }
}
