/*
 * Runtime-retained binding annotation for a Boolean, so injection can tell this flag from other
 * Boolean bindings.
 */
package com.facebook.story.annotations;

import com.facebook.inject.TargetType;
import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TargetType(value = Boolean.class)
@Retention(RetentionPolicy.RUNTIME)
@BindingAnnotation
public @interface IsPrefetchChainingEnabled {}
