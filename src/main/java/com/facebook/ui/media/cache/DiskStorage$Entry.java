package com.facebook.ui.media.cache;

/**
 * Interface to represent an entity stored on disk.
 */
public interface DiskStorage$Entry {

  /** The size of the entity on disk. */
  public long getSize();

  /** The last access time of the entity on disk. */
  public long getLastAccessTime();
}
