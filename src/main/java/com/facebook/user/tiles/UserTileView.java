/*
 * Draws a filled circle of diameter tileSizePx that touches the view's top and left edges, in a
 * colour set at construction.
 */
package com.facebook.user.tiles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A user's tile: a round placeholder of the tile size, in the top left corner.
 */
public class UserTileView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int tileSizePx;

  public UserTileView(Context context) {
    // Both shorter constructors chain to the three-argument one, so the paint colour is always
    // set.
    this(context, null, 0);
  }

  public UserTileView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UserTileView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    paint.setColor(Color.rgb(59, 89, 152));
  }

  public void setTileSizePx(int tileSizePx) {
    this.tileSizePx = tileSizePx;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // The centre and the radius are both half the size: 48 px gives a circle at (24, 24) with
    // radius 24. The default size of 0 draws nothing visible.
    float radius = tileSizePx / 2f;
    canvas.drawCircle(radius, radius, radius, paint);
  }
}
