/*
 * Guice binding annotation that separates one binding from others of the same type at runtime.
 */
package com.facebook.ufiservices.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsSpeechCommentEnabled {
}
