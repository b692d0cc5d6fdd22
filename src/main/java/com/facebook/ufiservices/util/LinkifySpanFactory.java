/*
 * Produces character styles for linkified text: one built from a story, one wrapping a click
 * listener.
 */
package com.facebook.ufiservices.util;

import android.text.style.CharacterStyle;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

public interface LinkifySpanFactory {
  CharacterStyle createStorySpan(GraphQLStory story);

  CharacterStyle createClickableSpan(View.OnClickListener listener);

  /**
   * Takes no arguments, so the style it returns cannot depend on a story or listener.
   */
  CharacterStyle createSpan();
}
