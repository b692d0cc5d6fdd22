/*
 * Writes one log line per publish outcome under the ComposerPublish tag: successes at info level,
 * failures at warning level with the exception's stack trace, each naming the operation, session,
 * composer type, extra data and attempt number.
 */
package com.facebook.composer.publish;

import android.util.Log;

import com.facebook.ipc.composer.model.ComposerType;

/**
 * Logs the outcome of each publish under its operation's name, with the composer session.
 */
public class ComposerPublishLogger {
  static final String TAG = "ComposerPublish";

  public void logPublishSuccess(String sessionId, ComposerType composerType, String extraData, String operation,
      int attempt) {
    Log.i(TAG, operation + " succeeded: session " + sessionId + ", " + composerType + ", " + extraData + ", attempt " + attempt);
  }

  public void logPublishFailure(String sessionId, ComposerType composerType, String extraData, String operation,
      String errorMessage, Exception exception, int attempt) {
    Log.w(TAG, operation + " failed: session " + sessionId + ", " + composerType + ", " + extraData + ", attempt " + attempt
        + ": " + errorMessage, exception);
  }
}
