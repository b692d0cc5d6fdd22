package com.facebook.common.util;

/**
 * A boolean that may also be unset.
 */
public enum TriState {
  YES,
  NO,
  /**
   * UNSET means no value was given; it is neither YES nor NO.
   */
  UNSET
}
