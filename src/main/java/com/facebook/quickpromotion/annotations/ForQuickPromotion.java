/*
 * Guice binding annotation, retained at runtime, that qualifies injected values of an otherwise
 * shared type.
 */
package com.facebook.quickpromotion.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ForQuickPromotion {
}
