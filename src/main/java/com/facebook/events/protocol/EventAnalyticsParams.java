package com.facebook.events.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters sent through a Parcel; they carry nothing that the project reads.
 */
public class EventAnalyticsParams implements Parcelable {
  public static final Parcelable.Creator<EventAnalyticsParams> CREATOR = new EventAnalyticsParams$Creator();

  /**
   * Reads nothing, since writeToParcel writes nothing. A field added later must be written and
   * read in the same order.
   */
  EventAnalyticsParams(Parcel parcel) {
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
  }
}
