// Stand-in for the device's launcher: starts the API server stand-in on loopback, launches the
// app's launcher activity inside Robolectric, lets it load, writes the screen to
// target/screen.png and prints the texts on it. Run by the README's start command.
package com.facebook.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.stubs.ApiServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
  @Test
  public void start() throws Exception {
    ApiServerStandIn server = new ApiServerStandIn(ApiServerStandIn.readSeed(), 0);
    System.setProperty("api_server_address", server.address());
    try {
      Application application = RuntimeEnvironment.getApplication();
      Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
      Class<? extends Activity> activityClass = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(activityClass, launch).setup().visible().get();
      // Lets the app load: the main thread runs while the background sync talks to the server.
      for (int i = 0; i < 40; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
      }
      View screen = activity.getWindow().getDecorView();
      Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
      screen.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screen written to target/screen.png; texts on screen:");
      printTexts(screen);
    } finally {
      server.stop();
    }
  }

  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
