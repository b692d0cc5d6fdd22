/*
 * Initializes the bitmap descriptor factory with the application context, then returns a fixed
 * status of zero.
 */
package com.facebook.android.maps;

import android.content.Context;

import com.facebook.android.maps.model.BitmapDescriptorFactory;

public final class MapsInitializer
{
  public static int initialize(Context context)
  {
    BitmapDescriptorFactory.init(context.getApplicationContext());
    return 0;
  }
}
