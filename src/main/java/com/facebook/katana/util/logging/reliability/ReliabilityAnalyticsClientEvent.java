/*
 * Analytics event that only subclasses or package code create, passing null upward.
 */
package com.facebook.katana.util.logging.reliability;

import com.facebook.analytics.logger.HoneyClientEvent;

public class ReliabilityAnalyticsClientEvent extends HoneyClientEvent {
  protected ReliabilityAnalyticsClientEvent() {
    super(null);
  }
}
