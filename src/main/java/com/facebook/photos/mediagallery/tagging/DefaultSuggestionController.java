package com.facebook.photos.mediagallery.tagging;

import com.facebook.photos.data.method.FetchDefaultTagSuggestions;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the default tag suggestions, fetched once: a listener that asks before they come gets them
 * when they come, one that asks later gets them at once.
 */
public class DefaultSuggestionController {
  private final FetchDefaultTagSuggestions fetchDefaultTagSuggestions;
  /**
   * Null until a fetch brings a non-empty list; while it is null, callers are queued.
   */
  ImmutableList<TaggingProfile> defaultSuggestions;
  final List<DefaultSuggestionController$DefaultTagSuggestionsListener> pendingListeners =
      new ArrayList<DefaultSuggestionController$DefaultTagSuggestionsListener>();
  private boolean fetchStarted;

  public DefaultSuggestionController(FetchDefaultTagSuggestions fetchDefaultTagSuggestions) {
    this.fetchDefaultTagSuggestions = fetchDefaultTagSuggestions;
  }

  public void getDefaultSuggestions(DefaultSuggestionController$DefaultTagSuggestionsListener listener) {
    if (defaultSuggestions != null) {
      listener.onDefaultTagSuggestionsLoaded(defaultSuggestions);
      return;
    }
    // The listener is queued before the fetch starts, so a callback that comes back at once still
    // reaches it.
    pendingListeners.add(listener);
    // Only the first caller starts a fetch; later callers wait in the queue for that same fetch.
    if (!fetchStarted) {
      fetchStarted = true;
      fetchDefaultTagSuggestions.fetch(new DefaultSuggestionController$SuggestionsFetchedCallback(this));
    }
  }
}
