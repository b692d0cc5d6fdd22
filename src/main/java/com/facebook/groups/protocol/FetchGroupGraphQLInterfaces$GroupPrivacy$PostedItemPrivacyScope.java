package com.facebook.groups.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The audience of what is posted in a group.
 */
public interface FetchGroupGraphQLInterfaces$GroupPrivacy$PostedItemPrivacyScope extends Parcelable, GraphQLVisitableModel {
}
