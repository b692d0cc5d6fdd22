/*
 * Guice binding qualifier, retained at runtime so injection can match on it.
 */
package com.facebook.ufiservices.ui;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface UfiSupportedAttachmentStyle {
}
