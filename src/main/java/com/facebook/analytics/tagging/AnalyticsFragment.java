package com.facebook.analytics.tagging;

/**
 * A fragment that tells the analytics which module it is.
 */
public interface AnalyticsFragment {
  /**
   * Returns the module that analytics events from this fragment are tagged with.
   */
  AnalyticsTag getAnalyticsTag();
}
