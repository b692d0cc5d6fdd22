/*
 * Starts an intent's activity from any kind of context.
 */
package com.facebook.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the activities that views open.
 */
public class IntentLauncher {
  public void launch(Intent intent, Context context) {
    // Starting from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, as there is no task to
    // join.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
