package com.facebook.composer.publish;

import android.content.Context;

import com.facebook.api.ApiClient;
import com.facebook.composer.protocol.PostReviewParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.ipc.composer.protocol.EditPostParams;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Sends what the composer publishes to the server, and reports each outcome on the main thread.
 */
public class ComposerPublishServiceHelper {
  final ErrorMessageFormatter errorMessageFormatter;
  final PublishFailureNotifier failureNotifier;
  final ComposerPublishLogger publishLogger;
  private final ApiClient apiClient;
  private final Context context;
  private final ListeningExecutorService executor;

  public ComposerPublishServiceHelper(Context context) {
    this.context = context;
    this.apiClient = new ApiClient(context);
    this.errorMessageFormatter = new ErrorMessageFormatter();
    this.failureNotifier = new PublishFailureNotifier(context);
    this.publishLogger = new ComposerPublishLogger();
    this.executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
  }

  public ListenableFuture<OperationResult> editPost(EditPostParams params) {
    ListenableFuture<OperationResult> future = post("/posts/edit", params);
    Futures.addCallback(future, new ComposerPublishServiceHelper$4(this, params), context.getMainExecutor());
    return future;
  }

  public ListenableFuture<OperationResult> publishReview(PostReviewParams params) {
    ListenableFuture<OperationResult> future = post("/reviews", params);
    Futures.addCallback(future, new ComposerPublishServiceHelper$5(this, params), context.getMainExecutor());
    return future;
  }

  private ListenableFuture<OperationResult> post(final String path, final Object params) {
    return executor.submit(new Callable<OperationResult>() {
      @Override
      public OperationResult call() throws Exception {
        return OperationResult.forSuccess(apiClient.post(path, params));
      }
    });
  }
}
