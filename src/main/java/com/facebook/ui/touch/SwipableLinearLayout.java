package com.facebook.ui.touch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout that intercepts touch events while its motion detector reports a drag.
 */
public class SwipableLinearLayout extends LinearLayout {

  /**
   * Detects a horizontal drag's start so that some of the touch events can be
   * consumed.
   */
  private DragMotionDetector mMotionDetector;

  private SwipableLinearLayout$OnSizeChangedListener mSizeChangedListener;

  private boolean mDragging = false;

  public SwipableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mMotionDetector = new DragMotionDetector(context);
  }

  public void setOnSizeChangedListener(SwipableLinearLayout$OnSizeChangedListener sizeChangedListener) {
    mSizeChangedListener = sizeChangedListener;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // The detector tells from each event whether a horizontal drag is under way.
    if (mMotionDetector != null) {
      mDragging = mMotionDetector.onMotionEvent(event);
    }
    // Returning true takes the rest of the gesture from child views and routes it to onTouchEvent.
    return mDragging;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (mSizeChangedListener != null) {
      SwipableLinearLayout$OnSizeChangedListener listener = mSizeChangedListener;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // mDragging only becomes true when a detector exists. Once the detector reports the drag is
    // over, later events are no longer consumed.
    if (mDragging) {
      mDragging = mMotionDetector.onMotionEvent(event);
    }
    return mDragging;
  }
}
