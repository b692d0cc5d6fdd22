package com.facebook.api.feedcache.memory;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters sent through a Parcel; they carry nothing that the project reads.
 */
public class BlacklistPaginatedPYMKItemParams implements Parcelable {
  public static final Parcelable.Creator<BlacklistPaginatedPYMKItemParams> CREATOR = new BlacklistPaginatedPYMKItemParams$Creator();

  /**
   * Reads nothing, to match writeToParcel, which writes nothing; the two must change together.
   */
  BlacklistPaginatedPYMKItemParams(Parcel parcel, byte unused) {
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
  }
}
