package com.facebook.content.event;

/**
 * Base class of the subscribers to events of type T.
 */
public abstract class FbEventSubscriber<T extends FbEvent> {
}
