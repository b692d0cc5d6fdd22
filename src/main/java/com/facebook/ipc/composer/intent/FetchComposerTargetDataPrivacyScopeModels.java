package com.facebook.ipc.composer.intent;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.EmptyGraphQLModel;

/**
 * Models of the privacy scope of a composer target.
 */
public class FetchComposerTargetDataPrivacyScopeModels {
  public static class ComposerTargetDataPrivacyScopeFieldsModel {
    /**
     * The scope's icon image; the query asks for none of its fields.
     */
    public static final class IconImageModel extends EmptyGraphQLModel {
      public static final Parcelable.Creator<IconImageModel> CREATOR = new Parcelable.Creator<IconImageModel>() {
        @Override
        public IconImageModel createFromParcel(Parcel parcel) {
          // Reads nothing from the parcel, so every unparceled icon is a new empty model.
          return new IconImageModel();
        }

        @Override
        public IconImageModel[] newArray(int size) {
          // Returns an array of nulls of the requested size.
          return new IconImageModel[size];
        }
      };
    }
  }
}
