/*
 * Abstract event base that implements FbEvent and adds no members.
 */
package com.facebook.reviews.event;

import com.facebook.content.event.FbEvent;

public abstract class ReviewEvent implements FbEvent {
}
