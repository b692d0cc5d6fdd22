/*
 * Single boolean query reporting whether notifications are enabled.
 */
package com.facebook.rtc.interfaces;

public interface VoipNotificationPreferences {
    boolean areNotificationsEnabled();
}
