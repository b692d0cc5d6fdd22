/*
 * Sends composer edits and reviews to the server as queued background operations and attaches to
 * each future a callback that logs the outcome, reading the package-visible formatter, notifier
 * and logger fields. Each method returns the future it listens to, so callers may also wait on the
 * result.
 */
package com.facebook.composer.publish;

import android.content.Context;

import com.facebook.api.ApiClient;
import com.facebook.composer.protocol.PostReviewParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.ipc.composer.protocol.EditPostParams;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends what the composer publishes to the server, and reports each outcome on the main thread.
 */
public class ComposerPublishServiceHelper {
  final ErrorMessageFormatter errorMessageFormatter;
  final PublishFailureNotifier failureNotifier;
  final ComposerPublishLogger publishLogger;
  private final ApiClient apiClient;
  private final Context context;

  public ComposerPublishServiceHelper(Context context) {
    this.context = context;
    this.apiClient = new ApiClient(context);
    this.errorMessageFormatter = new ErrorMessageFormatter();
    this.failureNotifier = new PublishFailureNotifier(context);
    this.publishLogger = new ComposerPublishLogger();
  }

  public ListenableFuture<OperationResult> editPost(EditPostParams params) {
    ListenableFuture<OperationResult> future = apiClient.postOperation("/posts/edit", params);
    // The main executor matters because the edit callback may show a toast; operations share
    // ApiClient's single worker thread, so an edit waits behind any earlier request.
    Futures.addCallback(future, new ComposerPublishServiceHelper$EditPostCallback(this, params), context.getMainExecutor());
    return future;
  }

  public ListenableFuture<OperationResult> publishReview(PostReviewParams params) {
    ListenableFuture<OperationResult> future = apiClient.postOperation("/reviews", params);
    Futures.addCallback(future, new ComposerPublishServiceHelper$PostReviewCallback(this, params), context.getMainExecutor());
    return future;
  }
}
