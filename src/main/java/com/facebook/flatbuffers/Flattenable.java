package com.facebook.flatbuffers;

/**
 * A model that packs itself into a flat buffer and reads itself back from one.
 */
public interface Flattenable {
  /**
   * @return the offset of the table written for this model
   */
  int pack(FlatBufferBuilder builder);

  /**
   * Reads the fields from the table at the given position.
   */
  void initFromBuffer(MutableFlatBuffer buffer, int position);
}
