package com.facebook.flatbuffers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a GraphQL fragment model that is used directly, with no bridge to a full model.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentModelWithoutBridge {
}
