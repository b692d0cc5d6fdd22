package com.facebook.widget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Listeners told of each draw until they answer that they are done.
 */
public class OnDrawListenerSet {
  private final List<OnDrawListener> listeners = new ArrayList<OnDrawListener>();

  /**
   * Duplicates are kept, so a listener added twice is called twice on each draw.
   */
  public void add(OnDrawListener listener) {
    listeners.add(listener);
  }

  public void onDraw() {
    Iterator<OnDrawListener> iterator = listeners.iterator();
    // Removal goes through the iterator, so a listener can be dropped during the loop.
    while (iterator.hasNext()) {
      if (iterator.next().onFirstDraw()) {
        iterator.remove();
      }
    }
  }

  public interface OnDrawListener {
    /**
     * @return true when the listener is done and is to be dropped
     */
    boolean onFirstDraw();
  }
}
