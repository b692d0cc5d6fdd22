package com.facebook.intent.notifications;

/**
 * Renders notifications.
 */
public interface INotificationRenderer {
}
