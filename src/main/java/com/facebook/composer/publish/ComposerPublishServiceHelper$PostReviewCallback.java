/*
 * Handles a review publish outcome: both success and failure are logged as publish_review under
 * the RECOMMENDATION composer type, with the params' session.
 */
package com.facebook.composer.publish;

import com.facebook.composer.protocol.PostReviewParams;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.ipc.composer.model.ComposerType;

class ComposerPublishServiceHelper$PostReviewCallback extends OperationResultFutureCallback
{
  final ComposerPublishServiceHelper helper;
  final PostReviewParams params;

  ComposerPublishServiceHelper$PostReviewCallback(ComposerPublishServiceHelper helper, PostReviewParams params)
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
    // The formatted message goes only to the log; unlike an edit failure, a failed review shows
    // the user nothing.
    String errorMessage = this.helper.errorMessageFormatter.getErrorMessage(exception, true, true);
    this.helper.publishLogger.logPublishFailure(this.params.composerSessionId, ComposerType.RECOMMENDATION, "{}", "publish_review", errorMessage, exception, 0);
  }

  private void logSuccess()
  {
    this.helper.publishLogger.logPublishSuccess(this.params.composerSessionId, ComposerType.RECOMMENDATION, "{}", "publish_review", 0);
  }
}
