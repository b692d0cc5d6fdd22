/*
 * Exposes INotificationRenderer through both the provider's get method and the static getInstance,
 * and both of them return null.
 */
package com.facebook.composer.publish;

import com.facebook.inject.AbstractProvider;
import com.facebook.intent.notifications.INotificationRenderer;

public final class INotificationRendererMethodAutoProvider extends AbstractProvider<INotificationRenderer>
{
  @Override
  public final INotificationRenderer get()
  {
    return null;
  }

  public static INotificationRenderer getInstance()
  {
    return null;
  }
}
