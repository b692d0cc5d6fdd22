package com.facebook.groups.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The privacy of what is posted in a group.
 */
public interface FetchGroupGraphQLInterfaces$GroupPrivacy extends Parcelable, GraphQLVisitableModel {
  /**
   * Null when no scope is set, so callers check before use.
   */
  @Nullable
  FetchGroupGraphQLInterfaces$GroupPrivacy$PostedItemPrivacyScope getPostedItemPrivacyScope();
}
