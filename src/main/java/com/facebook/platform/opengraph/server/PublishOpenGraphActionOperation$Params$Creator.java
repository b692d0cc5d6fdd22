/*
 * Rebuilds the open graph publish parameters from a parcel and makes arrays of them filled with
 * nulls.
 */
package com.facebook.platform.opengraph.server;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;

final class PublishOpenGraphActionOperation$Params$Creator
  implements Parcelable.Creator<PublishOpenGraphActionOperation$Params>
{
  public final PublishOpenGraphActionOperation$Params createFromParcel(Parcel parcel)
  {
    try
    {
      return new PublishOpenGraphActionOperation$Params(parcel);
    }
    catch (IOException e)
    {
    }
    // This line is reached only when the constructor throws IOException, so callers can receive
    // null.
    return null;
  }

  public final PublishOpenGraphActionOperation$Params[] newArray(int size)
  {
    return new PublishOpenGraphActionOperation$Params[size];
  }
}
