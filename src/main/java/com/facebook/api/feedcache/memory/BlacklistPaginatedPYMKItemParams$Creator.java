/*
 * Serves as the Parcelable creator of BlacklistPaginatedPYMKItemParams: createFromParcel builds
 * one from the parcel, and newArray returns a typed array of the given size.
 */
package com.facebook.api.feedcache.memory;

import android.os.Parcel;
import android.os.Parcelable;

final class BlacklistPaginatedPYMKItemParams$Creator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return fromParcel(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return arrayOfSize(size);
   }

   private static BlacklistPaginatedPYMKItemParams fromParcel(Parcel parcel) {
      // The zero byte only selects the two-argument constructor, whose body reads neither
      // argument.
      return new BlacklistPaginatedPYMKItemParams(parcel, (byte)0);
   }

   private static BlacklistPaginatedPYMKItemParams[] arrayOfSize(int size) {
      return new BlacklistPaginatedPYMKItemParams[size];
   }
}
