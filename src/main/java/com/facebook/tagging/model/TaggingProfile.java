/*
 * Holds a taggable name and a numeric id and flattens them into a parcel. TaggingProfile$Creator
 * rebuilds them through the package-private constructor.
 */
package com.facebook.tagging.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A person or page that can be tagged: a name and an id.
 */
public class TaggingProfile implements Parcelable {
  public static final Parcelable.Creator<TaggingProfile> CREATOR = new TaggingProfile$Creator();

  public final String name;
  public final long id;

  public TaggingProfile(String name, long id) {
    this.name = name;
    this.id = id;
  }

  TaggingProfile(Parcel parcel, byte unused) {
    this.name = parcel.readString();
    this.id = parcel.readLong();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order, name then id, must match the read order in the parcel constructor, or the
    // fields come back mismatched.
    dest.writeString(name);
    dest.writeLong(id);
  }
}
