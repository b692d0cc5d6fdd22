package com.facebook.graphql.modelutil;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Turns the lists that models read into immutable lists.
 */
public class ImmutableListHelper {
  /**
   * @return an immutable copy of the list, or null for null
   */
  public static <T> ImmutableList<T> toImmutableList(List<T> list) {
    // copyOf throws on a null element, so every element must be non-null.
    return list == null ? null : ImmutableList.copyOf(list);
  }
}
