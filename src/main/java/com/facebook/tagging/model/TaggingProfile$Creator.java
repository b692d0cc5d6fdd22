/*
 * Rebuilds TaggingProfile objects from parcels, serving as TaggingProfile's CREATOR.
 */
package com.facebook.tagging.model;

import android.os.Parcel;
import android.os.Parcelable;

final class TaggingProfile$Creator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return createProfile(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return createArray(size);
  }

  private static TaggingProfile createProfile(Parcel parcel) {
    // The byte argument only selects the parcel constructor; its value is never read.
    return new TaggingProfile(parcel, (byte) 0);
  }

  private static TaggingProfile[] createArray(int size) {
    // Elements start as null.
    return new TaggingProfile[size];
  }
}
