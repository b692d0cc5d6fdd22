/*
 * Measuring is handed to an AspectRatioMeasure that keeps the ratio and is given a callback into
 * the superclass's onMeasure, so it can run the ordinary measure with specs it chooses. Setting a
 * ratio requests layout so the next pass uses it.
 */
package com.facebook.widget.images;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.facebook.ui.images.sizing.AspectRatioMeasure;
import com.facebook.ui.images.sizing.AspectRatioMeasure$SuperMeasure;

@Deprecated
@SuppressLint({"WrongCall"})
public class AspectRatioAwareUrlImage extends UrlImage {
    // The callback names the superclass's onMeasure on purpose: calling this class's override
    // would re-enter measure and recurse without end.
    private AspectRatioMeasure aspectRatioMeasure = new AspectRatioMeasure(new AspectRatioMeasure$SuperMeasure() {
        @Override
        public final void superMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            AspectRatioAwareUrlImage.super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    });

    public AspectRatioAwareUrlImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AspectRatioAwareUrlImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioAwareUrlImage(Context context) {
        this(context, null, 0);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatioMeasure.setAspectRatio(aspectRatio);
        // Without this, a new ratio takes effect only when something else triggers layout.
        requestLayout();
    }

    public float getAspectRatio() {
        return this.aspectRatioMeasure.getAspectRatio();
    }

    // Measuring is delegated; the measure calls back into the superclass's onMeasure.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.aspectRatioMeasure.measure(widthMeasureSpec, heightMeasureSpec, getLayoutParams());
    }
}
