/*
 * Pairs a bitmap with a URI in one object whose two public fields are final.
 */
package com.facebook.composer.metatext;

import android.graphics.Bitmap;
import android.net.Uri;

public class MinutiaeIcon
{
  public final Bitmap bitmap;
  public final Uri uri;

  public MinutiaeIcon(Bitmap bitmap, Uri uri)
  {
    this.bitmap = bitmap;
    this.uri = uri;
  }
}
