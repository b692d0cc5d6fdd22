/*
 * Hands out one shared SpringSystem, built lazily the first time an injector is supplied.
 */
package com.facebook.springs;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The system that runs the app's spring animations.
 */
@Singleton
public class SpringSystem {
  private static volatile SpringSystem instance = null;

  private static SpringSystem createInstance(InjectorLike injector) {
    return new SpringSystem();
  }

  @Inject
  public SpringSystem() {
  }

  /**
   * Uses double-checked locking on the volatile field. The unlocked check skips the lock once the
   * instance exists, and the locked check stops two threads from both building it. If the injector
   * is null and no instance exists yet, this returns null and builds nothing.
   */
  public static SpringSystem getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SpringSystem.class) {
        if (instance == null &&
            injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is saved before the singleton scope is entered. It is restored in the
          // outer finally, after the scope is exited, even when creation throws.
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
}
