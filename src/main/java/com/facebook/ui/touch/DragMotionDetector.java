package com.facebook.ui.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tells, event by event, whether a horizontal drag is under way: from the move that takes the
 * finger past the touch slop sideways until the gesture ends.
 */
public class DragMotionDetector {
  private final int touchSlop;
  private float downX;
  private float downY;
  private boolean dragging;

  public DragMotionDetector(Context context) {
    this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public boolean onMotionEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        dragging = false;
        break;
      case MotionEvent.ACTION_MOVE:
        float dx = Math.abs(event.getX() - downX);
        // The sideways distance must pass both the slop and the vertical distance. For example,
        // with a slop of 8, dx 10 and dy 4 starts a drag, but dx 10 and dy 12 does not. Once
        // started, the drag lasts until the gesture ends.
        if (!dragging && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
          dragging = true;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        boolean wasDragging = dragging;
        dragging = false;
        // Up and cancel report whether the gesture was a drag and reset the state. Other actions
        // report the current state unchanged.
        return wasDragging;
    }
    return dragging;
  }
}
