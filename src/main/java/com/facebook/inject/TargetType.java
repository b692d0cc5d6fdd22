package com.facebook.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the type of the values bound under the binding annotation it marks.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TargetType {
  /**
   * Kept at runtime, so the bound class can be read by reflection.
   */
  Class<?> value();
}
