package com.facebook.ui.recyclableviewpool;

import android.view.View;

import com.facebook.widget.RecyclableView;

/**
 * Interface that provides all the necessary details to configure
 * a {@link com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager}
 * to pool a group of objects derived from the recyclable view.
 *
 * @param <T> the class of the view being recycled.
 */
public interface RecyclableViewConfiguration<T extends View&RecyclableView> {
  /**
   * Provides details on the limit of the number of views
   * retained at any given time.
   */
  RecyclableViewPoolManager$ViewPoolLimit getViewPoolLimit();

  /**
   * Provides details on how views should be allocated in the pool
   * upon initialization.
   */
  RecyclableViewPoolManager$ViewPoolPrefillAmount getViewPoolPrefillAmount();

  /**
   * The class instance of the view being recycled.
   */
  Class<T> getViewClass();

  /**
   * Provides the factory that can create the instance of the view
   * for the pool.
   */
  IRecyclableViewFactory<T> getViewFactory();
}
