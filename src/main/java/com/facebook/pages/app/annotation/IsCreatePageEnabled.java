/*
 * Runtime-retained Guice binding annotation that picks which bound value an injection point gets.
 */
package com.facebook.pages.app.annotation;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsCreatePageEnabled {}
