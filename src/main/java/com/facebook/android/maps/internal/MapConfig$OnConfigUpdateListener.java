/*
 * Declares one no-argument void callback, onConfigUpdated, for implementers to supply.
 */
package com.facebook.android.maps.internal;

public abstract interface MapConfig$OnConfigUpdateListener
{
  public abstract void onConfigUpdated();
}
