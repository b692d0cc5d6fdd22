package com.facebook.analytics.tagging;

/**
 * The modules that analytics events are tagged with.
 */
public enum AnalyticsTag {
  /**
   * The groups landing page is the only module this enum can tag.
   */
  MODULE_GROUPS_LANDING_PAGE
}
