package com.facebook.groups.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The result of the group details query.
 */
public interface FetchGroupGraphQLInterfaces$GroupDetailsQuery extends Parcelable, GraphQLVisitableModel {
}
