package com.facebook.ipc.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo or video on the device, carried between components as a Parcelable.
 */
public class MediaItem implements Parcelable {
  public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
    @Override
    public MediaItem createFromParcel(Parcel parcel) {
      // writeToParcel writes nothing, so this reads nothing and a round trip yields a new empty
      // item.
      return new MediaItem();
    }

    @Override
    public MediaItem[] newArray(int size) {
      return new MediaItem[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
