package com.facebook.flatbuffers;

import java.util.List;

/**
 * Writes models into a flat buffer. Strings, models and lists are written before the table that
 * holds them is started; offset 0 stands for null.
 */
public class FlatBufferBuilder {
  private final com.google.flatbuffers.FlatBufferBuilder builder = new com.google.flatbuffers.FlatBufferBuilder();

  public int createString(String value) {
    return value == null ? 0 : builder.createString(value);
  }

  public int createEnumString(Enum<?> value) {
    return value == null ? 0 : builder.createString(value.name());
  }

  /**
   * A nested model's table is written now, before the caller starts its own table, since flat
   * buffer tables cannot be built while another is open.
   */
  public int createModel(Flattenable model) {
    return model == null ? 0 : model.pack(this);
  }

  public int createModelList(List<? extends Flattenable> models) {
    if (models == null) {
      return 0;
    }
    // An empty list gives an empty vector, not 0. A null element throws.
    int[] offsets = new int[models.size()];
    for (int i = 0; i < offsets.length; i++) {
      offsets[i] = models.get(i).pack(this);
    }
    return builder.createVectorOfTables(offsets);
  }

  public void startTable(int slotCount) {
    builder.startTable(slotCount);
  }

  public void addOffset(int slot, int offset) {
    // With a default of 0, an offset of 0 is not stored, so the slot reads back as empty, meaning
    // null.
    builder.addOffset(slot, offset, 0);
  }

  public int endTable() {
    return builder.endTable();
  }

  /**
   * @return the bytes of the buffer whose root is the given table
   */
  public byte[] finish(int rootTable) {
    builder.finish(rootTable);
    return builder.sizedByteArray();
  }
}
