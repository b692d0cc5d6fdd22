package com.facebook.ui.media.cache;

/**
 * Category of the cache error.
 */
public enum CacheEventLogger$CacheErrorCategory {
  // First word specifies read/write operation.
  READ_DECODE,
  READ_DECRYPT,
  READ_FILE,
  READ_FILE_NOT_FOUND,
  READ_INVALID_ENTRY,

  /**
   * Write failures, also prefixed with the operation so they group by name.
   */
  WRITE_ENCODE,
  WRITE_ENCRYPT,
  WRITE_ENCRYPT_CACHE_INSERT,
  WRITE_CREATE_TEMPFILE,
  WRITE_UPDATE_FILE,
  WRITE_UPDATE_FILE_NOT_FOUND,
  WRITE_RENAME_FILE_TEMPFILE_NOT_FOUND,
  WRITE_RENAME_FILE_TEMPFILE_PARENT_NOT_FOUND,
  WRITE_RENAME_FILE_OTHER,
  WRITE_CREATE_DIR,
  WRITE_DELETE_DIR,
  WRITE_CALLBACK_ERROR,
  WRITE_INVALID_ENTRY,
  WRITE_COMMIT_CONTENT_FILE_ALREADY_EXISTS,

  // File deletion
  DELETE_FILE,

  // Eviction of a file
  EVICTION,

  // Any IOException without categorising
  GENERIC_IO,

  /**
   * Catch-all for errors that fit no category above.
   */
  OTHER,
}
