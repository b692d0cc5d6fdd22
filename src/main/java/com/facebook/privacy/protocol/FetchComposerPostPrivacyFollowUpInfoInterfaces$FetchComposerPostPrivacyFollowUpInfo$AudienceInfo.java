/*
 * Adds nothing beyond its two supertypes, so an implementer must be parcelable and a
 * GraphQLVisitableModel.
 */
package com.facebook.privacy.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchComposerPostPrivacyFollowUpInfoInterfaces$FetchComposerPostPrivacyFollowUpInfo$AudienceInfo extends Parcelable, GraphQLVisitableModel {
}
