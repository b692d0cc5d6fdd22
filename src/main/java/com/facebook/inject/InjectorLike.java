package com.facebook.inject;

/**
 * Gives out the instances bound for a type.
 */
public interface InjectorLike {
  <T> T getInstance(Class<T> type);

  /**
   * The injector that resolves instances in the scopes entered on this thread.
   */
  InjectorLike getScopeAwareInjector();
}
