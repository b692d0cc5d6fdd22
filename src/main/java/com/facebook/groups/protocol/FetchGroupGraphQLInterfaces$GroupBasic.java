/*
 * Read-only view of a group's basic fields for visitors and parcels. Both getters are nullable, so
 * callers must handle a missing parent group or visibility.
 */
package com.facebook.groups.protocol;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The basic fields of a group.
 */
public interface FetchGroupGraphQLInterfaces$GroupBasic extends Parcelable, GraphQLVisitableModel {
  @Nullable
  FetchGroupGraphQLInterfaces$GroupBasic$ParentGroup getParentGroup();

  @Nullable
  GraphQLGroupVisibility getVisibility();
}
