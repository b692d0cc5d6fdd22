package com.facebook.ufiservices;

import android.content.Context;

import com.facebook.api.ApiClient;
import com.facebook.api.ufiservices.common.SetNotifyMeParams;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Sends the feedback operations to the server in the background.
 */
public class UFIServiceHandler {
  private final ApiClient apiClient;
  private final ListeningExecutorService executor;

  public UFIServiceHandler(Context context) {
    this.apiClient = new ApiClient(context);
    this.executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
  }

  public ListenableFuture<OperationResult> setNotifyMe(SetNotifyMeParams params) {
    return post("/stories/notify_me", params);
  }

  public ListenableFuture<OperationResult> togglePostLike(TogglePostLikeParams params) {
    return post("/stories/toggle_like", params);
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
