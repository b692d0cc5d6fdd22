/*
 * Guice binding qualifier kept at runtime so injection points annotated with it resolve to their
 * own binding.
 */
package com.facebook.quickpromotion.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface DefinitionValidator {
}
