/*
 * Guice binding annotation, retained at runtime so the injector can read it reflectively.
 */
package com.facebook.ufiservices.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsCommentEditingEnabled {
}
