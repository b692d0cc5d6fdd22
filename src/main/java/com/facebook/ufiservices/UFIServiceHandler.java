/*
 * Posts each feedback operation's params to its own fixed server path through one ApiClient made
 * from the context. Each method returns the client's future of the result.
 */
package com.facebook.ufiservices;

import android.content.Context;

import com.facebook.api.ApiClient;
import com.facebook.api.ufiservices.common.SetNotifyMeParams;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends the feedback operations to the server in the background.
 */
public class UFIServiceHandler {
  private final ApiClient apiClient;

  public UFIServiceHandler(Context context) {
    // Each handler builds its own ApiClient, and UFIService creates one handler per service.
    this.apiClient = new ApiClient(context);
  }

  public ListenableFuture<OperationResult> setNotifyMe(SetNotifyMeParams params) {
    return apiClient.postOperation("/stories/notify_me", params);
  }

  public ListenableFuture<OperationResult> togglePostLike(TogglePostLikeParams params) {
    return apiClient.postOperation("/stories/toggle_like", params);
  }
}
