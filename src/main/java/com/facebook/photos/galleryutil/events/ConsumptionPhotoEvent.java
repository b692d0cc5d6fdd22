/*
 * Declares an abstract event base type that implements FbEvent and adds no members.
 */
package com.facebook.photos.galleryutil.events;

import com.facebook.content.event.FbEvent;

public abstract class ConsumptionPhotoEvent
  implements FbEvent
{
}
