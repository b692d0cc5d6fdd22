/*
 * Keeps at most one view attached to a presenter, which getView and isCurrentView read; null views
 * are rejected by Preconditions.
 */
package com.facebook.presenter;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

public abstract class Presenter<V>
{
  private V view = null;

  public final void attachView(V view)
  {
    Preconditions.checkNotNull(view);
    // Attaching the current view again does nothing; a different view first detaches the old one
    // through the overridable detachView, then triggers onViewAttached.
    if (this.view != view)
    {
      if (this.view != null)
        detachView(this.view);
      this.view = view;
      onViewAttached();
    }
  }

  public void detachView(V view)
  {
    Preconditions.checkNotNull(view);
    if (view == this.view)
      this.view = null;
  }

  public final Optional<V> getView()
  {
    return Optional.fromNullable(this.view);
  }

  protected void onViewAttached()
  {
  }

  protected final boolean isCurrentView(V view)
  {
    return (getView().isPresent()) && (getView().get() == view);
  }
}
