/*
 * Callback that receives the loaded default tag suggestions as an immutable list of tagging
 * profiles.
 */
package com.facebook.photos.mediagallery.tagging;

import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;

public interface DefaultSuggestionController$DefaultTagSuggestionsListener {
  void onDefaultTagSuggestionsLoaded(ImmutableList<TaggingProfile> immutableList);
}
