package com.facebook.video.abtest;

import com.google.inject.BindingAnnotation;

/**
 * Without runtime retention this annotation is invisible through reflection.
 */
@BindingAnnotation
public @interface FullScreenPlayerHdConfig {
}
