/*
 * Immutable holder for a single enabled flag of this experiment's settings.
 */
package com.facebook.notifications.abtest;

public class NotificationGetDeprecationExperiment$Config {
    public final boolean enabled;

    public NotificationGetDeprecationExperiment$Config(boolean enabled) {
        this.enabled = enabled;
    }
}
