/*
 * Guice binding qualifier, retained at runtime and tagged with Executor as its target type, for
 * marking a particular injected Executor.
 */
package com.facebook.video.engine;

import com.facebook.inject.TargetType;
import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.Executor;

@TargetType(Executor.class)
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface VideoPerformanceExecutor {
}
