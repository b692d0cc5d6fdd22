package com.facebook.ui.drawers;

/**
 * Marker interface.
 */
public interface DrawerInterceptor {
}
