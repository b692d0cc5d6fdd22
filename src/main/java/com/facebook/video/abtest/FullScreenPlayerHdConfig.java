package com.facebook.video.abtest;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime, so that the injector sees it through reflection.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface FullScreenPlayerHdConfig {
}
