/*
 * Records the moment the landing page first draws its groups as one log line. getInstance builds
 * the single instance lazily under a class lock, entering the injector's singleton scope and
 * restoring the previous scope state afterwards. It returns null if it is first called with a null
 * injector.
 */
package com.facebook.groups.treehouse.landingpage;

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
 * Hears when the landing page has drawn its groups, and records it with the time, to the log.
 */
@Singleton
public class GroupsLandingPageChoreographer {
  /**
   * Volatile, so the unlocked null check in getInstance sees a fully constructed instance.
   */
  private static volatile GroupsLandingPageChoreographer instance = null;

  private static GroupsLandingPageChoreographer createInstance(InjectorLike injector) {
    return new GroupsLandingPageChoreographer();
  }

  private static final String TAG = "GroupsLandingPageChoreographer";

  @Inject
  public GroupsLandingPageChoreographer() {
  }

  public static GroupsLandingPageChoreographer getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GroupsLandingPageChoreographer.class) {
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

  public void onLandingPageDrawn() {
    // Milliseconds of uptime since boot, not counting deep sleep, so the value compares with other
    // uptime stamps rather than with wall-clock time.
    Log.i(TAG, "onLandingPageDrawn at " + SystemClock.uptimeMillis() + " ms");
  }
}
