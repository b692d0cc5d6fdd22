package com.facebook.fbservice.service;

import java.io.IOException;

/**
 * An operation that failed: the server's error code and message.
 */
public class ServiceException extends IOException {
  private final int errorCode;

  /**
   * OperationResultFutureCallback uses code 0 for failures that were not ServiceExceptions.
   */
  public ServiceException(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
