package com.facebook.inject;

import javax.inject.Provider;

/**
 * Base class of the generated providers.
 */
public abstract class AbstractProvider<T> implements Provider<T> {
}
