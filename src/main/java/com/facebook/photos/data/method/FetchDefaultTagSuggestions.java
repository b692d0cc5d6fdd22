/*
 * Fetches the default tag suggestions on one background thread per instance and hands them to a
 * callback on the main thread. Every call to fetch queues on the same executor, so requests run
 * one at a time, in order. A request that throws IOException is only logged, and its callback is
 * not called.
 */
package com.facebook.photos.data.method;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.api.ApiClient;
import com.facebook.tagging.model.TaggingProfile;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Fetches from the server the people suggested for tagging before anything is typed.
 */
public class FetchDefaultTagSuggestions {
  private static final String TAG = "FetchDefaultTagSuggestions";

  private final ApiClient apiClient;
  private final Executor executor = Executors.newSingleThreadExecutor();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public FetchDefaultTagSuggestions(Context context) {
    this.apiClient = new ApiClient(context);
  }

  /**
   * Fetches in the background and gives the suggestions to the callback on the main thread.
   */
  public void fetch(final DefaultTagSuggestionsCallback callback) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        final List<TaggingProfile> suggestions = new ArrayList<TaggingProfile>();
        try {
          for (JsonNode profile : apiClient.get("/tag_suggestions")) {
            // A JSON null entry adds a null, so receivers must skip nulls. Otherwise path gives
            // missing keys a default; for example, an entry with no id yields id 0.
            suggestions.add(profile.isNull() ? null : new TaggingProfile(profile.path("name").asText(), profile.path("id").asLong()));
          }
        } catch (IOException e) {
          Log.w(TAG, "Could not fetch the tag suggestions", e);
          return;
        }
        // The list is complete before it is posted, and the main thread only reads it.
        mainHandler.post(new Runnable() {
          @Override
          public void run() {
            callback.onSuggestionsFetched(suggestions);
          }
        });
      }
    });
  }

  public interface DefaultTagSuggestionsCallback {
    void onSuggestionsFetched(List<TaggingProfile> suggestions);
  }
}
