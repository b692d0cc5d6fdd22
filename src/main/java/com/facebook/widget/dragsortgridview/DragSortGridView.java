package com.facebook.widget.dragsortgridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.facebook.widget.OnDrawListenerSet;

/**
 * A grid whose items can be dragged to another place: a long-pressed item is lifted as a scaled
 * copy that follows the finger, the adapter moves the item as the copy passes other cells, and
 * the release drops it.
 */
public class DragSortGridView extends GridView {
  private final OnDrawListenerSet onDrawListeners = new OnDrawListenerSet();
  private HoverBehavior hoverBehavior = HoverBehavior.CLONE_VIEW;
  /**
   * 1.0 draws the lifted copy at its cell's size. Example: 1.2 draws a 100 px cell at 120 px,
   * centred on the finger.
   */
  private double hoverScaleFactor = 1.0;
  private OnAnimateListener onAnimateListener;
  private OnDropListener onDropListener;
  /**
   * INVALID_POSITION while no drag is under way, and every touch then goes to the GridView as
   * usual.
   */
  private int dragPosition = INVALID_POSITION;
  private Bitmap hoverBitmap;
  private float hoverX;
  private float hoverY;

  public DragSortGridView(Context context) {
    super(context);
  }

  public DragSortGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setHoverBehavior(HoverBehavior hoverBehavior) {
    this.hoverBehavior = hoverBehavior;
  }

  public void setHoverScaleFactor(double hoverScaleFactor) {
    this.hoverScaleFactor = hoverScaleFactor;
  }

  public void setOnAnimateListener(OnAnimateListener onAnimateListener) {
    this.onAnimateListener = onAnimateListener;
  }

  public void setOnDropListener(OnDropListener onDropListener) {
    this.onDropListener = onDropListener;
  }

  public void addOnDrawListener(OnDrawListenerSet.OnDrawListener listener) {
    onDrawListeners.add(listener);
  }

  public void setColumnWidthCompat(int columnWidth) {
    setColumnWidth(columnWidth);
  }

  /**
   * Lifts the item at the given position: a copy of its cell follows the finger from here on.
   */
  public void startDrag(int position) {
    // Child indexes count only visible cells, so the first visible position is subtracted. An item
    // scrolled off screen can't be lifted.
    View cell = getChildAt(position - getFirstVisiblePosition());
    // Zero width means the cell is not laid out yet, and a bitmap can't be 0 pixels wide.
    if (cell == null || cell.getWidth() == 0) {
      return;
    }
    hoverBitmap = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
    cell.draw(new Canvas(hoverBitmap));
    // The copy starts centred on the cell, so it does not jump before the first move.
    hoverX = cell.getLeft() + cell.getWidth() / 2f;
    hoverY = cell.getTop() + cell.getHeight() / 2f;
    dragPosition = position;
    invalidate();
  }

  /**
   * Follows the dragged item to its new position once the adapter has moved it.
   */
  public void onItemMoved(int newPosition) {
    // Until this is called, dragPosition still names the item's old slot.
    dragPosition = newPosition;
  }

  /**
   * Touches go back to the grid, and the lifted cell is drawn again.
   */
  public void finishDrop() {
    dragPosition = INVALID_POSITION;
    hoverBitmap = null;
    invalidate();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // During a drag, every event is taken from the children.
    return dragPosition != INVALID_POSITION || super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (dragPosition == INVALID_POSITION) {
      return super.onTouchEvent(event);
    }
    hoverX = event.getX();
    hoverY = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        // A gap or a point outside the cells gives INVALID_POSITION and leaves the item where it
        // is.
        int target = pointToPosition((int) hoverX, (int) hoverY);
        if (target != INVALID_POSITION && target != dragPosition) {
          // The adapter's reorder listener brings the grid along through onItemMoved.
          ((AbstractDragSortGridAdapter) getAdapter()).moveItem(dragPosition, target);
          if (dragPosition == target && onAnimateListener != null) {
            onAnimateListener.onAnimateSlide();
          }
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (onAnimateListener != null) {
          onAnimateListener.onAnimateRelease();
        }
        // With a drop listener, the drag stays on until finishDrop is called. Otherwise it ends
        // here at once.
        if (onDropListener != null) {
          onDropListener.onDrop();
        } else {
          finishDrop();
        }
        break;
    }
    invalidate();
    return true;
  }

  @Override
  protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
    // The lifted item's own cell stays empty while its copy is dragged.
    if (hoverBitmap != null && getFirstVisiblePosition() + indexOfChild(child) == dragPosition) {
      return false;
    }
    return super.drawChild(canvas, child, drawingTime);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // The copy is drawn after the children, so it stays above them.
    super.dispatchDraw(canvas);
    if (hoverBitmap != null) {
      canvas.save();
      canvas.translate(hoverX, hoverY);
      // Translating first scales about the finger point. The half-size offset puts the bitmap's
      // centre there.
      canvas.scale((float) hoverScaleFactor, (float) hoverScaleFactor);
      canvas.drawBitmap(hoverBitmap, -hoverBitmap.getWidth() / 2f, -hoverBitmap.getHeight() / 2f, null);
      canvas.restore();
    }
    // Listeners run after each full draw, the copy included.
    onDrawListeners.onDraw();
  }

  public enum HoverBehavior {
    CLONE_VIEW
  }

  public interface OnAnimateListener {
    void onAnimateSlide();

    void onAnimateRelease();
  }

  public interface OnDropListener {
    void onDrop();
  }
}
