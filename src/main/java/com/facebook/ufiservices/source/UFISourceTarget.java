/*
 * Runtime-retained Guice binding annotation that tells apart bindings of one type.
 */
package com.facebook.ufiservices.source;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface UFISourceTarget {
}
