/*
 * Immutable holder for a single enabled flag fixed at construction.
 */
package com.facebook.video.abtest;

public class FullScreenPlayerHdExperiment$Config {
    public final boolean enabled;

    public FullScreenPlayerHdExperiment$Config(boolean enabled) {
        this.enabled = enabled;
    }
}
