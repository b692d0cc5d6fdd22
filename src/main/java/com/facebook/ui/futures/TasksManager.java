/*
 * Lets at most one task run per key, as a lazily built singleton. runTask claims the key with a
 * placeholder future and links it to the task's future. A listener frees the key when that future
 * finishes, while cancelAll cancels everything pending and frees every key. All map access holds
 * the instance lock.
 */
package com.facebook.ui.futures;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs tasks that return a future under a key, one at a time per key.
 */
@Singleton
public class TasksManager {
  private static volatile TasksManager instance = null;

  private static TasksManager createInstance(InjectorLike injector) {
    return new TasksManager();
  }

  private final Map<Object, ListenableFuture<?>> pendingTasks;

  @Inject
  public TasksManager() {
    this.pendingTasks = new HashMap<Object, ListenableFuture<?>>();
  }

  /**
   * Double-checked lazy construction inside the singleton scope; returns null if no injector is
   * given before the first build.
   */
  public static TasksManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TasksManager.class) {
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

  /**
   * Runs the task unless a task under the same key is still pending.
   *
   * @return whether the task ran
   */
  public synchronized boolean runTask(final Object key, Callable<? extends ListenableFuture<?>> task) {
    if (pendingTasks.containsKey(key)) {
      return false;
    }
    // The key is taken before the task runs, so a task started from inside it is refused too.
    final SettableFuture<Object> pending = SettableFuture.create();
    pendingTasks.put(key, pending);
    try {
      // A task that throws fails the placeholder instead of escaping, and runTask still returns
      // true.
      pending.setFuture(task.call());
    } catch (Exception e) {
      pending.setException(e);
    }
    // directExecutor runs the listener on the thread that completes the future, or at once if the
    // future is already done. The lock is reentrant, so a task whose future has already finished
    // frees its key before runTask returns.
    pending.addListener(new Runnable() {
      @Override
      public void run() {
        synchronized (TasksManager.this) {
          // Frees the key only while it still maps to this placeholder, so a newer task under the
          // same key keeps its claim.
          if (pendingTasks.get(key) == pending) {
            pendingTasks.remove(key);
          }
        }
      }
    }, MoreExecutors.directExecutor());
    return true;
  }

  public synchronized void cancelAll() {
    for (ListenableFuture<?> future : pendingTasks.values()) {
      // Cancelling a placeholder also cancels the future it was set from.
      future.cancel(true);
    }
    pendingTasks.clear();
  }
}
