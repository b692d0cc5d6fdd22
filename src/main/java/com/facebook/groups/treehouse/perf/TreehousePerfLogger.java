/*
 * Writes a timestamped info line to the Android log when the landing page is first drawn with its
 * groups. A single instance is built lazily through the injector's singleton scope. The logger
 * holds no state between calls.
 */
package com.facebook.groups.treehouse.perf;

import android.os.SystemClock;
import android.util.Log;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Records when the landing page is first drawn with its groups, with the time, to the log.
 */
@Singleton
public class TreehousePerfLogger {
  private static volatile TreehousePerfLogger instance = null;

  private static TreehousePerfLogger createInstance(InjectorLike injector) {
    return new TreehousePerfLogger();
  }

  private static final String TAG = "TreehousePerfLogger";

  @Inject
  public TreehousePerfLogger() {
  }

  /**
   * Returns the one instance, creating it under the class lock on the first call. Before that, a
   * null injector gives null.
   */
  public static TreehousePerfLogger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TreehousePerfLogger.class) {
        if (instance == null &&
            injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopeState = scopeSet.saveState();
          try {
            // Pushes the application injector on this thread's stack and marks the singleton
            // scope; both are undone in the finally blocks.
            InjectorThreadStack injectorThreadStack =
              injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreState(previousScopeState);
          }
        }
      }
    }
    return instance;
  }

  public void markLandingPageDrawn() {
    // uptimeMillis counts milliseconds since boot, leaving out deep sleep, so this line compares
    // with other such marks in the log.
    Log.i(TAG, "markLandingPageDrawn at " + SystemClock.uptimeMillis() + " ms");
  }
}
