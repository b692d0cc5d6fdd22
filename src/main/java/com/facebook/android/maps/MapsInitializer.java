package com.facebook.android.maps;

import android.content.Context;

import com.facebook.android.maps.model.BitmapDescriptorFactory;

/**
 * Entry point that prepares map support before any map is used.
 */
public final class MapsInitializer
{
  /**
   * Always returns 0; callers can only learn of failure through an exception.
   */
  public static int initialize(Context paramContext)
  {
    // Uses the application context so the factory does not hold on to a short-lived activity
    // context.
    BitmapDescriptorFactory.init(paramContext.getApplicationContext());
    return 0;
  }
}
