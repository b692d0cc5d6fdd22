package com.facebook.groups.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The group a group belongs to.
 */
public interface FetchGroupGraphQLInterfaces$GroupBasic$ParentGroup extends Parcelable, GraphQLVisitableModel {
}
