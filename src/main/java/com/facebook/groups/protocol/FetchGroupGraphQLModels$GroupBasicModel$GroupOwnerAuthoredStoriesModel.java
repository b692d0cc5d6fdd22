/*
 * Model for the stories the group's owners wrote, carrying no fields. EmptyGraphQLModel supplies
 * the empty parcel and flat-buffer forms and the childless visit, so only the creator is defined
 * here.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.EmptyGraphQLModel;

/**
 * The stories the group's owners wrote; the query asks for none of their fields.
 */
public final class FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel extends EmptyGraphQLModel {
  public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel> CREATOR = new Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel>() {
    @Override
    public FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel createFromParcel(Parcel parcel) {
      // The parcel holds no data for this model, so a fresh empty instance is all the creator can
      // return.
      return new FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel();
    }

    @Override
    public FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel[] newArray(int size) {
      return new FetchGroupGraphQLModels$GroupBasicModel$GroupOwnerAuthoredStoriesModel[size];
    }
  };
}
