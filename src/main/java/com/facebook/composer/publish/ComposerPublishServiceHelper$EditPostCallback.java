/*
 * Handles an edit-post outcome for ComposerPublishServiceHelper: success is only logged, while
 * failure formats the error, shows it to the user as a toast and logs it, all under edit_post and
 * the params' composer session.
 */
package com.facebook.composer.publish;

import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.protocol.EditPostParams;

class ComposerPublishServiceHelper$EditPostCallback extends OperationResultFutureCallback
{
  final ComposerPublishServiceHelper helper;
  final EditPostParams params;

  ComposerPublishServiceHelper$EditPostCallback(ComposerPublishServiceHelper helper, EditPostParams params)
  {
    this.helper = helper;
    this.params = params;
  }

  public final void onSuccess(Object result)
  {
    this.logSuccess();
  }

  protected final void onFailure(ServiceException exception)
  {
    // Both flags on: the error code is appended when nonzero and the generic text replaces an
    // empty message, so message "Denied" with code 100 gives "Denied (error 100)".
    String errorMessage = this.helper.errorMessageFormatter.getErrorMessage(exception, true, true);
    this.helper.failureNotifier.notifyFailure(errorMessage);
    this.helper.publishLogger.logPublishFailure(this.params.composerSessionId, ComposerType.EDIT, "{}", "edit_post", errorMessage, exception, 0);
  }

  private void logSuccess()
  {
    this.helper.publishLogger.logPublishSuccess(this.params.composerSessionId, ComposerType.EDIT, "{}", "edit_post", 0);
  }
}
