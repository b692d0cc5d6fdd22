/*
 * Declares no members; any implementer must be both Parcelable and a GraphQLVisitableModel.
 */
package com.facebook.privacy.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchComposerPostPrivacyFollowUpInfoInterfaces$ComposerInlinePrivacySurveyFields extends Parcelable, GraphQLVisitableModel {
}
