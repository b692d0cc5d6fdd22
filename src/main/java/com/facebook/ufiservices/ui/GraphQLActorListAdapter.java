package com.facebook.ufiservices.ui;

import com.facebook.graphql.model.GraphQLActor;
import com.google.common.collect.ImmutableList;

/**
 * Supplies the actors of a list adapter by position, and their ids.
 */
public interface GraphQLActorListAdapter {
  /**
   * Ids of the actors; getActor takes a position within the same adapter.
   */
  ImmutableList<String> getActorIds();
  GraphQLActor getActor(int position);
}
