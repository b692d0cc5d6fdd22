package com.facebook.graphql.model;

/**
 * A photo or video of the GraphQL schema.
 */
public class GraphQLMedia {
  private final String id;

  /**
   * The id is not checked and may be null.
   */
  public GraphQLMedia(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
