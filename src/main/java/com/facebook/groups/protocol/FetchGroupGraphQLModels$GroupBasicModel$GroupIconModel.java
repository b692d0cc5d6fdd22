/*
 * Field-less model for a group's icon. Parceling, flat-buffer packing and visiting all come from
 * EmptyGraphQLModel, so the class adds only its parcel creator.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.EmptyGraphQLModel;

/**
 * The group's icon; the query asks for none of its fields.
 */
public final class FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel extends EmptyGraphQLModel {
  public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel> CREATOR = new Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel>() {
    @Override
    public FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel createFromParcel(Parcel parcel) {
      // Reads nothing, matching the empty writeToParcel, and returns a new instance each time.
      return new FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel();
    }

    @Override
    public FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel[] newArray(int size) {
      return new FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel[size];
    }
  };
}
