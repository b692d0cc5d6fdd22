/*
 * Checks that initializing the maps library with an activity returns 0 and leaves the application
 * context, not the activity, in BitmapDescriptorFactory.
 */
package com.facebook.android.maps.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.facebook.android.maps.MapsInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapsInitializerTest {
  @Test
  public void initializingKeepsTheApplicationContextNotTheActivity() {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    assertEquals(0, MapsInitializer.initialize(activity));
    // Identity is compared, so holding the activity itself would fail here.
    assertSame(activity.getApplicationContext(), BitmapDescriptorFactory.context);
  }
}
