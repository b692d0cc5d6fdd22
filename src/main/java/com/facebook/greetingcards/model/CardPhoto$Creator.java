/*
 * Parcel creator: hands the whole parcel to CardPhoto's (Parcel, byte) constructor and builds
 * typed arrays of the given size.
 */
package com.facebook.greetingcards.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CardPhoto$Creator
  implements Parcelable.Creator<CardPhoto>
{
  public final CardPhoto createFromParcel(Parcel parcel)
  {
    return new CardPhoto(parcel, (byte) 0);
  }

  public final CardPhoto[] newArray(int size)
  {
    return new CardPhoto[size];
  }
}
