/*
 * Empty model for a group's parent group. It implements the ParentGroup interface so it can be the
 * value behind getParentGroup, while EmptyGraphQLModel handles parcels, flat buffers and visiting.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.EmptyGraphQLModel;

/**
 * The group's parent group; the query asks for none of its fields.
 */
public final class FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel extends EmptyGraphQLModel implements FetchGroupGraphQLInterfaces$GroupBasic$ParentGroup {
  public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel> CREATOR = new Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel>() {
    @Override
    public FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel createFromParcel(Parcel parcel) {
      // Nothing to read: the base class writes no parcel data for this model.
      return new FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel();
    }

    @Override
    public FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel[] newArray(int size) {
      return new FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel[size];
    }
  };
}
