package com.facebook.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a constructor parameter that the caller supplies instead of the injector.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Assisted {
}
