/*
 * Serves as AddCommentParams.CREATOR, which Android uses to unmarshal the params: createFromParcel
 * passes the parcel to the package-private constructor, and newArray returns an AddCommentParams
 * array of null elements.
 */
package com.facebook.api.ufiservices.common;

import android.os.Parcel;
import android.os.Parcelable;

final class AddCommentParams$Creator
   implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return fromParcel(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return arrayOfSize(size);
   }

   private static AddCommentParams fromParcel(Parcel parcel) {
      return new AddCommentParams(parcel);
   }

   private static AddCommentParams[] arrayOfSize(int size) {
      return new AddCommentParams[size];
   }
}
