/*
 * Wraps a preference path string as a value type: equal strings give equal keys and equal hashes.
 */
package com.facebook.prefs.shared;

/**
 * The path of a value in the shared preferences.
 */
public class PrefKey {
  private final String key;

  public PrefKey(String key) {
    this.key = key;
  }

  /**
   * Appends the suffix as it is, with no separator, so "a/" extended by "b" gives "a/b".
   */
  public PrefKey extend(String suffix) {
    return new PrefKey(key + suffix);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PrefKey && key.equals(((PrefKey) other).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return key;
  }
}
