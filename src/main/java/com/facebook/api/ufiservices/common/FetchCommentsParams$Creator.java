/*
 * Serves as FetchCommentsParams.CREATOR for Android's unmarshalling: createFromParcel hands the
 * parcel to the package-private constructor, which reads nothing from it, and newArray returns a
 * typed array of the requested size.
 */
package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchCommentsParams$Creator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return fromParcel(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return arrayOfSize(size);
   }

   private static FetchCommentsParams fromParcel(Parcel parcel) {
      return new FetchCommentsParams(parcel);
   }

   private static FetchCommentsParams[] arrayOfSize(int size) {
      return new FetchCommentsParams[size];
   }
}
