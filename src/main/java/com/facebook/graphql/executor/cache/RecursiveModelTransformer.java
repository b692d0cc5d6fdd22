package com.facebook.graphql.executor.cache;

/**
 * Changes the models of a cached result.
 */
public class RecursiveModelTransformer {
  /**
   * Changes one model.
   */
  public interface Transform {
    /**
     * @return the changed object, or the object itself
     */
    Object apply(Object object);
  }
}
