package com.facebook.drawablehierarchy.pyrosome;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.R;

/**
 * An image view for a picture at a URI. Fetching is not done here: the view keeps the URI and
 * shows the placeholder.
 */
public class SimpleDrawableHierarchyView extends ImageView {
  private Uri imageUri;

  public SimpleDrawableHierarchyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Keeps the URI for getImageUri and always shows the placeholder. The picture at the URI is
   * never loaded here.
   */
  @Override
  public void setImageURI(Uri uri) {
    imageUri = uri;
    setImageResource(R.drawable.profile_pic_placeholder);
  }

  public Uri getImageUri() {
    return imageUri;
  }
}
