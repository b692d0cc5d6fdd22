/*
 * Mutable holder with public fields, which the GroupDetailsQueryModel builder constructor copies
 * one for one. Every field is nullable and starts null, so the model's no-argument constructor
 * yields an all-null model.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.enums.GraphQLGroupVisibility;

import javax.annotation.Nullable;

public final class FetchGroupGraphQLModels$GroupDetailsQueryModel$Builder {
    @Nullable
    public FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel parentGroup;
    @Nullable
    public FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel groupIcon;
    @Nullable
    public FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel groupOwnerAuthoredStories;
    @Nullable
    public FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel postedItemPrivacyScope;
    @Nullable
    public String id;
    @Nullable
    public String fullName;
    @Nullable
    public GraphQLGroupVisibility visibility;
}
