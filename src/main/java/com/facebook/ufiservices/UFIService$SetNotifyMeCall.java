/*
 * Defers a notify-me request: calling it hands the stored params to the service's handler and
 * returns the handler's future unchanged.
 */
package com.facebook.ufiservices;

import com.facebook.api.ufiservices.common.SetNotifyMeParams;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

class UFIService$SetNotifyMeCall implements Callable {
    final SetNotifyMeParams params;
    final UFIService service;

    UFIService$SetNotifyMeCall(UFIService service, SetNotifyMeParams params) {
        this.service = service;
        this.params = params;
    }

    /**
     * The raw Callable returns Object; UFIService.run casts the result back to a future of
     * OperationResult.
     */
    @Override
    public Object call() {
        return setNotifyMeAsync();
    }

    private ListenableFuture<OperationResult> setNotifyMeAsync() {
        return service.serviceHandler.setNotifyMe(params);
    }
}
