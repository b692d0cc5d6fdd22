package com.facebook.fbservice.results;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the operation results: where the data came from and the client time it was had.
 */
public abstract class BaseResult implements Parcelable {
  public final DataFreshnessResult freshness;
  public final long clientTimeMs;

  protected BaseResult(DataFreshnessResult freshness, long clientTimeMs) {
    this.freshness = freshness;
    this.clientTimeMs = clientTimeMs;
  }

  /**
   * Reads in the order writeToParcel writes, name then time. The name must be a
   * DataFreshnessResult constant, or valueOf throws.
   */
  protected BaseResult(Parcel parcel) {
    this.freshness = DataFreshnessResult.valueOf(parcel.readString());
    this.clientTimeMs = parcel.readLong();
  }

  public void writeToParcel(Parcel dest, int flags) {
    // freshness must not be null here, since its name is written.
    dest.writeString(freshness.name());
    dest.writeLong(clientTimeMs);
  }
}
