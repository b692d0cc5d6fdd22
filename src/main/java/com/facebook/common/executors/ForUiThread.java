package com.facebook.common.executors;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Binding annotation for executors that run on the UI thread.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ForUiThread {
}
