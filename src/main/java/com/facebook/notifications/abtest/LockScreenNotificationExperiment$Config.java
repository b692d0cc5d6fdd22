/*
 * Immutable settings for a lock-screen notification experiment: a string option, whether to turn
 * the screen on, whether to show messages, a timeout and a priority. All values are fixed when the
 * object is built. toString formats them with Locale.US, so its output does not change with the
 * device locale.
 */
package com.facebook.notifications.abtest;

import java.util.Locale;

import javax.annotation.concurrent.Immutable;

@Immutable
public class LockScreenNotificationExperiment$Config {
    /**
     * Held as a String, not a boolean; toString prints a null value as "null".
     */
    public final String showLockScreenNotification;
    public final boolean shouldTurnOnScreen;
    public final boolean shouldShowMessages;
    public final int screenTurnOffTimeout;
    public final int priority;

    public LockScreenNotificationExperiment$Config(String showLockScreenNotification, boolean shouldTurnOnScreen, boolean shouldShowMessages, int screenTurnOffTimeout, int priority) {
        this.showLockScreenNotification = showLockScreenNotification;
        this.shouldTurnOnScreen = shouldTurnOnScreen;
        this.shouldShowMessages = shouldShowMessages;
        this.screenTurnOffTimeout = screenTurnOffTimeout;
        this.priority = priority;
    }

    public String toString() {
        return String.format(Locale.US, "LockScreenNotificationExperiment.Config: showLockScreenNotification=%s, shouldTurnOnScreen=%b, shouldShowMessages=%b, screenTurnOffTimeout=%d, priority=%d", this.showLockScreenNotification, this.shouldTurnOnScreen, this.shouldShowMessages, this.screenTurnOffTimeout, this.priority);
    }
}
