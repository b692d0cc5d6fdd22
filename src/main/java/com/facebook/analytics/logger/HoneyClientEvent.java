package com.facebook.analytics.logger;

/**
 * An analytics event, named by its event name.
 */
public class HoneyClientEvent {
  private final String eventName;

  /**
   * The event name is stored as given; a null name is not rejected here.
   */
  public HoneyClientEvent(String eventName) {
    this.eventName = eventName;
  }
}
