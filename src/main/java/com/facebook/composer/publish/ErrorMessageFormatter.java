package com.facebook.composer.publish;

import com.facebook.fbservice.service.ServiceException;

/**
 * Turns a failed operation into the text shown to the user and logged.
 */
public class ErrorMessageFormatter {
  static final String GENERIC_ERROR = "Something went wrong. Please try again.";

  /**
   * @param withErrorCode adds the server's error code, when there is one
   * @param genericWhenEmpty gives the generic text when the server sent no message
   */
  public String getErrorMessage(ServiceException exception, boolean withErrorCode, boolean genericWhenEmpty) {
    String message = exception.getMessage();
    if (message == null || message.isEmpty()) {
      message = genericWhenEmpty ? GENERIC_ERROR : "";
    }
    // The code is added only when nonzero. For example, "Bad request" with code 100 gives "Bad
    // request (error 100)". With an empty message and genericWhenEmpty false, the result can be
    // just " (error 100)".
    return withErrorCode && exception.getErrorCode() != 0 ? message + " (error " + exception.getErrorCode() + ")" : message;
  }
}
