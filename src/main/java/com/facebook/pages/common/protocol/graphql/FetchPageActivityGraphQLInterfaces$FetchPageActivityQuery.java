package com.facebook.pages.common.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The page activity query's model.
 */
public interface FetchPageActivityGraphQLInterfaces$FetchPageActivityQuery extends Parcelable, GraphQLVisitableModel {
}
