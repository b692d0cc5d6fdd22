/*
 * Guice binding annotation kept at runtime; TargetType ties it to TriState, the type it qualifies.
 */
package com.facebook.ui.drawers.annotation;

import com.facebook.common.util.TriState;
import com.facebook.inject.TargetType;
import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TargetType(TriState.class)
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsDrawersAllowedGk {
}
