/*
 * Four tab identifiers, in declaration order: Landing, Notifications, Discover and Settings.
 */
package com.facebook.groups.treehouse.chrome;

public enum GroupsChromeActivityDelegate$Tab {
  Landing,
  Notifications,
  Discover,
  Settings
}
