package com.facebook.composer.publish;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user that what they published failed.
 */
public class PublishFailureNotifier {
  private final Context context;

  public PublishFailureNotifier(Context context) {
    this.context = context;
  }

  /**
   * Toast needs a thread with a looper, such as the main thread.
   */
  public void notifyFailure(String message) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }
}
