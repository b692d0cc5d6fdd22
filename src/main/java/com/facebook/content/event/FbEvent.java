package com.facebook.content.event;

/**
 * Marker interface of the events sent on the app's event buses.
 */
public interface FbEvent {
}
