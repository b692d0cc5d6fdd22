package com.facebook.fbservice.ops;

import com.facebook.fbservice.service.ServiceException;
import com.google.common.util.concurrent.FutureCallback;

/**
 * A callback on an operation's future that hears of any failure as a ServiceException.
 */
public abstract class OperationResultFutureCallback implements FutureCallback<Object> {
  /**
   * Final, so subclasses always get a ServiceException.
   */
  @Override
  public final void onFailure(Throwable throwable) {
    if (throwable instanceof ServiceException) {
      onFailure((ServiceException) throwable);
    } else {
      // Any other failure is wrapped with error code 0 and keeps the original throwable as its
      // cause.
      ServiceException exception = new ServiceException(0, throwable.getMessage());
      exception.initCause(throwable);
      onFailure(exception);
    }
  }

  protected abstract void onFailure(ServiceException exception);
}
