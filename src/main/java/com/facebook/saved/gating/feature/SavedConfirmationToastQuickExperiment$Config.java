/*
 * Immutable value holding a single enabled flag, which is set once in the constructor.
 */
package com.facebook.saved.gating.feature;

import javax.annotation.concurrent.Immutable;

@Immutable
public class SavedConfirmationToastQuickExperiment$Config {
  public final boolean enabled;

  public SavedConfirmationToastQuickExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }
}
