package com.facebook.inject;

/**
 * Base class of the providers that build a T from caller-supplied arguments.
 */
public abstract class AbstractAssistedProvider<T> {
}
