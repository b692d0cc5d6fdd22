package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters sent through a Parcel; they carry nothing that the project reads.
 */
public class AddCommentParams implements Parcelable {
  public static final Parcelable.Creator<AddCommentParams> CREATOR = new AddCommentParams$Creator();

  /**
   * Reads nothing from the parcel, in step with writeToParcel writing nothing.
   */
  AddCommentParams(Parcel parcel) {
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
  }
}
