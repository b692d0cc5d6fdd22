/*
 * Guice binding annotation kept at runtime so the injector can match bindings qualified by it.
 */
package com.facebook.push;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface PushInitAfterUIGateKeeper {
}
