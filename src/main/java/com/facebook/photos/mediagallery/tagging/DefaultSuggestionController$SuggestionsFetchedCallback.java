/*
 * Receives the fetched suggestions. When the list is non-empty, it stores the non-null entries in
 * the controller, hands them to every waiting listener, and then empties the waiting list.
 */
package com.facebook.photos.mediagallery.tagging;

import com.facebook.photos.data.method.FetchDefaultTagSuggestions;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;

import java.util.List;

class DefaultSuggestionController$SuggestionsFetchedCallback implements FetchDefaultTagSuggestions.DefaultTagSuggestionsCallback {
  final DefaultSuggestionController controller;

  DefaultSuggestionController$SuggestionsFetchedCallback(DefaultSuggestionController defaultSuggestionController) {
    this.controller = defaultSuggestionController;
  }

  public final void onSuggestionsFetched(List<TaggingProfile> list) {
    // A null or empty list changes nothing: the suggestions stay unset and the listeners keep
    // waiting.
    if (list != null && !list.isEmpty()) {
      ImmutableList.Builder<TaggingProfile> builder = ImmutableList.builder();
      for (TaggingProfile taggingProfile : list) {
        if (taggingProfile != null) {
          builder.add(taggingProfile);
        }
      }
      // For example, the list [A, null, B] is stored as [A, B].
      this.controller.defaultSuggestions = builder.build();
      // Deliver the suggestions to every listener that was waiting for them.
      for (DefaultSuggestionController$DefaultTagSuggestionsListener listener : this.controller.pendingListeners) {
        listener.onDefaultTagSuggestionsLoaded(this.controller.defaultSuggestions);
      }
      // Clearing after delivery means each waiting listener is called once. Later requests are
      // answered from the stored list.
      this.controller.pendingListeners.clear();
    }
  }
}
