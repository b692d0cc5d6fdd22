package com.facebook.common.idleexecutor;

import java.util.concurrent.ExecutorService;

/**
 * An executor that runs its work when its thread is idle.
 */
public interface IdleExecutor extends ExecutorService {
}
