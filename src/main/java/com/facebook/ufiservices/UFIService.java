/*
 * Entry point for the viewer's story feedback. Each public method wraps its params in a call
 * object, and run invokes that object at once on the caller's thread. The call then forwards to
 * the handler, whose future is returned as it is.
 */
package com.facebook.ufiservices;

import android.content.Context;

import com.facebook.api.ufiservices.common.SetNotifyMeParams;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * The viewer's feedback on stories.
 */
public class UFIService {
  final UFIServiceHandler serviceHandler;

  public UFIService(Context context) {
    this.serviceHandler = new UFIServiceHandler(context);
  }

  public ListenableFuture<OperationResult> setNotifyMe(SetNotifyMeParams params) {
    return run(new UFIService$SetNotifyMeCall(this, params));
  }

  public ListenableFuture<OperationResult> togglePostLike(TogglePostLikeParams params) {
    return run(new UFIService$TogglePostLikeCall(this, params));
  }

  /**
   * Runs the operation's callable, which sends it, and hands on its future.
   */
  @SuppressWarnings("unchecked")
  private static ListenableFuture<OperationResult> run(Callable operation) {
    try {
      return (ListenableFuture<OperationResult>) operation.call();
    } catch (Exception e) {
      // Because call() declares Exception, checked failures are wrapped as unchecked ones. The
      // public methods therefore throw RuntimeException, rather than return a failed future, when
      // the call itself throws.
      throw new RuntimeException(e);
    }
  }
}
