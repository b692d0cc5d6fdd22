/*
 * Fetches the viewer's groups from the API on a background thread and turns each JSON entry into a
 * group model with an id and a name. The finished list goes to the groups store on the main
 * thread. Requests run one after another on a single worker thread owned by the instance. A failed
 * fetch is logged and leaves the store unchanged.
 */
package com.facebook.groups.treehouse.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.api.ApiClient;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Brings the viewer's groups from the server into the groups store.
 */
@Singleton
public class Sync {
  private static volatile Sync instance = null;

  private static Sync createInstance(InjectorLike injector) {
    // Passes the scope-aware injector on to GroupsStore.getInstance, and takes the application
    // context from it for the API client.
    return new Sync(new ApiClient(injector.getInstance(Context.class)), GroupsStore.getInstance(injector));
  }

  private static final String TAG = "Sync";

  private final ApiClient apiClient;
  private final GroupsStore groupsStore;
  private final Executor executor;
  private final Handler mainHandler;

  @Inject
  public Sync(ApiClient apiClient, GroupsStore groupsStore) {
    this.apiClient = apiClient;
    this.groupsStore = groupsStore;
    // With one worker thread, overlapping sync requests run in the order they were made and never
    // in parallel.
    this.executor = Executors.newSingleThreadExecutor();
    // The handler is bound to the main looper, so posted work runs on the UI thread whatever
    // thread built this object.
    this.mainHandler = new Handler(Looper.getMainLooper());
  }

  public static Sync getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (Sync.class) {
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
   * Fetches the viewer's groups in the background and puts them in the store on the main thread.
   */
  public void requestSync() {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        // Final so the inner runnables can capture it. It is filled on the worker and built only
        // inside the posted runnable.
        final ImmutableList.Builder<GroupsCommonDataModels.GroupCommonDataModel> groups = ImmutableList.builder();
        try {
          for (JsonNode group : apiClient.get("/me/groups")) {
            // path never returns null, so an entry missing id or name still yields a model rather
            // than an exception.
            groups.add(new GroupsCommonDataModels.GroupCommonDataModel(group.path("id").asText(), group.path("name").asText()));
          }
        } catch (IOException e) {
          Log.w(TAG, "Could not fetch the groups", e);
          // Returning here skips the post, so a partly read list is never stored.
          return;
        }
        mainHandler.post(new Runnable() {
          @Override
          public void run() {
            // The store is written only on the main thread, with the whole list at once.
            groupsStore.putGroups(groups.build());
          }
        });
      }
    });
  }
}
