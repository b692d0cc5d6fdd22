package com.facebook.groups.protocol;

import com.facebook.graphql.enums.GraphQLGroupVisibility;

import javax.annotation.Nullable;

/**
 * Mutable holder for the six basic fields; every field stays null until the caller sets it.
 */
public final class FetchGroupGraphQLModels$GroupBasicModel$Builder {
  /**
   * Public fields with no checks, so any mix of null fields is possible.
   */
  @Nullable
  public String id;
  @Nullable
  public String fullName;
  @Nullable
  public GraphQLGroupVisibility visibility;
  @Nullable
  public FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel parentGroup;
  @Nullable
  public FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel groupIcon;
  @Nullable
  public FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel groupOwnerAuthoredStories;
}
