/*
 * Logs one timestamped info line per startup step of the landing page, so the gaps between steps
 * can be read from the log. Each mark method writes only its own step name and the time. Nothing
 * is kept between calls, and nothing checks the order in which steps are marked. The single
 * instance is created lazily through the injector's singleton scope.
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
 * Records each step of the landing page's start with its time, to the log.
 */
@Singleton
public class TreehouseStartupSequenceLogger {
  private static volatile TreehouseStartupSequenceLogger instance = null;

  private static TreehouseStartupSequenceLogger createInstance(InjectorLike injector) {
    return new TreehouseStartupSequenceLogger();
  }

  private static final String TAG = "TreehouseStartupSequenceLogger";

  @Inject
  public TreehouseStartupSequenceLogger() {
  }

  /**
   * Uses the same double-checked creation as the other singletons: it returns null until created,
   * and creates only when an injector is passed.
   */
  public static TreehouseStartupSequenceLogger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TreehouseStartupSequenceLogger.class) {
        if (instance == null &&
            injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopeState = scopeSet.saveState();
          try {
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

  public void markFragmentCreated() {
    // Every mark uses uptimeMillis, so the difference between two lines is the time spent between
    // those steps, e.g. 1200 and 1350 give 150 ms.
    Log.i(TAG, "markFragmentCreated at " + SystemClock.uptimeMillis() + " ms");
  }

  public void markGridConfigured() {
    Log.i(TAG, "markGridConfigured at " + SystemClock.uptimeMillis() + " ms");
  }

  public void markViewCreated() {
    Log.i(TAG, "markViewCreated at " + SystemClock.uptimeMillis() + " ms");
  }

  public void markFirstDraw() {
    Log.i(TAG, "markFirstDraw at " + SystemClock.uptimeMillis() + " ms");
  }
}
