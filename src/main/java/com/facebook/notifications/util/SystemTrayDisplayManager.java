package com.facebook.notifications.util;

/**
 * Generic interface for classes that manage the display of notifications in the system tray. Currently
 * this interface declares no methods.
 */
public interface SystemTrayDisplayManager {
}
