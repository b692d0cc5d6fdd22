package com.facebook.fbservice.results;

/**
 * Where the data of a result came from.
 */
public enum DataFreshnessResult {
  /**
   * Results parcel these by name, so renaming a constant breaks reading parcels written before the
   * rename.
   */
  FROM_SERVER,
  FROM_CACHE
}
