package com.facebook.search.bootstrap.db.data;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Binding annotation for bootstrap properties.
 */
@Retention(RetentionPolicy.RUNTIME)
@BindingAnnotation
public @interface DbPropertiesForBootstrap {
}
