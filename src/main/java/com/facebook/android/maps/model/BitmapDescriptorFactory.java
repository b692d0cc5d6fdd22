package com.facebook.android.maps.model;

import android.content.Context;

/**
 * Makes the bitmaps of map markers; it needs the application context before the first map.
 */
public final class BitmapDescriptorFactory {
  /**
   * Static and package-private: there is one context for the process, and each init call replaces
   * it.
   */
  static Context context;

  public static void init(Context applicationContext) {
    context = applicationContext;
  }
}
