/*
 * Holds one integer, set once by the constructor and never read within this class.
 */
package com.facebook.feedbackprefetch;

import javax.annotation.concurrent.Immutable;

@Immutable
public class FeedbackPrefetchQuickExperiment$Config
{
  private final int value;

  public FeedbackPrefetchQuickExperiment$Config(int value)
  {
    this.value = value;
  }
}
