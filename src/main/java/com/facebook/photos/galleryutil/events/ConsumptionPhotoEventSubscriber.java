/*
 * Declares an abstract FbEventSubscriber limited to ConsumptionPhotoEvent subtypes, adding no
 * members.
 */
package com.facebook.photos.galleryutil.events;

import com.facebook.content.event.FbEventSubscriber;

public abstract class ConsumptionPhotoEventSubscriber<T extends ConsumptionPhotoEvent> extends FbEventSubscriber<T>
{
}
