/*
 * Square user tile view: measuring passes one spec for both axes and then squares the result, and
 * each draw sizes the tile to the current width.
 */
package com.facebook.rtc.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.facebook.user.tiles.UserTileView;

public class VoipTileView extends UserTileView {
    public VoipTileView(Context context) {
        super(context);
    }

    public VoipTileView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VoipTileView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = Math.min(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(side, side);
        // The larger measured side wins, so a 100 by 120 result becomes 120 by 120.
        side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }

    protected void onDraw(Canvas canvas) {
        // Sizing the tile from the measured width before drawing makes the tile fill the square
        // view.
        setTileSizePx(getWidth());
        super.onDraw(canvas);
    }
}
