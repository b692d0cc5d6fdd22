/*
 * Defers a like toggle: calling it hands the stored params to the service's handler and returns
 * the handler's future unchanged.
 */
package com.facebook.ufiservices;

import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

class UFIService$TogglePostLikeCall implements Callable {
    final TogglePostLikeParams params;
    final UFIService service;

    UFIService$TogglePostLikeCall(UFIService service, TogglePostLikeParams params) {
        this.service = service;
        this.params = params;
    }

    /**
     * The raw Callable returns Object; UFIService.run casts the result back to a future of
     * OperationResult.
     */
    @Override
    public Object call() {
        return togglePostLikeAsync();
    }

    private ListenableFuture<OperationResult> togglePostLikeAsync() {
        return service.serviceHandler.togglePostLike(params);
    }
}
