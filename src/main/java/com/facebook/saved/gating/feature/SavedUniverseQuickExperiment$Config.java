/*
 * Immutable value holding one int variant that is fixed at construction.
 */
package com.facebook.saved.gating.feature;

import javax.annotation.concurrent.Immutable;

@Immutable
public class SavedUniverseQuickExperiment$Config {
  public final int variant;

  public SavedUniverseQuickExperiment$Config(int variant) {
    this.variant = variant;
  }
}
