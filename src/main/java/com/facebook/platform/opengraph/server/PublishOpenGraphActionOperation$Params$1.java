package com.facebook.platform.opengraph.server;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;

/**
 * Creator for the publish parameters; reading them can throw IOException.
 */
final class PublishOpenGraphActionOperation$Params$1
  implements Parcelable.Creator<PublishOpenGraphActionOperation$Params>
{
  public final PublishOpenGraphActionOperation$Params createFromParcel(Parcel paramParcel)
  {
    // An IOException while reading yields null instead of an exception, so callers of
    // createFromParcel must expect null.
    try
    {
      PublishOpenGraphActionOperation$Params localParams = new PublishOpenGraphActionOperation$Params(paramParcel);
      return localParams;
    }
    catch (IOException localIOException)
    {
    }
    return null;
  }

  public final PublishOpenGraphActionOperation$Params[] newArray(int paramInt)
  {
    return new PublishOpenGraphActionOperation$Params[paramInt];
  }
}
