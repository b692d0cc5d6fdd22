/*
 * Reads tables from little-endian FlatBuffers bytes by table position and slot number, with the
 * same slots that pack uses. Each read goes through a fresh TableReader. Nested models are created
 * reflectively and fill themselves through initFromBuffer, so reading recurses down the model
 * tree.
 */
package com.facebook.flatbuffers;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads models back from a flat buffer; an empty slot reads as null.
 */
public class MutableFlatBuffer {
  private final ByteBuffer buffer;

  public MutableFlatBuffer(byte[] bytes) {
    this.buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
  }

  public int getRootPosition() {
    // The buffer starts with a 4-byte offset to the root table, counted from the buffer's
    // position: a stored 12 puts the root at byte 12.
    return buffer.getInt(buffer.position()) + buffer.position();
  }

  public String getString(int position, int slot) {
    TableReader table = new TableReader(position, slot);
    return table.offset == 0 ? null : table.readString();
  }

  public String getEnumString(int position, int slot) {
    return getString(position, slot);
  }

  public <T extends Flattenable> T getModel(int position, int slot, Class<T> modelClass) {
    TableReader table = new TableReader(position, slot);
    // position + offset is the slot's location; it holds a relative offset that indirect follows
    // to the child table.
    return table.offset == 0 ? null : readModel(table.indirect(position + table.offset), modelClass);
  }

  public <T extends Flattenable> List<T> getModelList(int position, int slot, Class<T> modelClass) {
    TableReader table = new TableReader(position, slot);
    if (table.offset == 0) {
      return null;
    }
    // An empty vector gives an empty list, not null; each element is a 4-byte offset resolved to
    // its table.
    int start = table.vectorStart();
    List<T> models = new ArrayList<T>();
    for (int i = 0; i < table.vectorLength(); i++) {
      models.add(readModel(table.indirect(start + 4 * i), modelClass));
    }
    return models;
  }

  private <T extends Flattenable> T readModel(int position, Class<T> modelClass) {
    try {
      T model = modelClass.getDeclaredConstructor().newInstance();
      model.initFromBuffer(this, position);
      return model;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
    }
  }

  /**
   * One slot of the table at a position, read through the flat buffers library.
   */
  private class TableReader extends Table {
    final int offset;

    TableReader(int position, int slot) {
      __reset(position, buffer);
      // Slot entries follow the vtable's two 16-bit size fields, so slot 0 is at byte 4 and slot 2
      // at byte 8; __offset gives 0 for a slot the vtable lacks.
      offset = __offset(4 + 2 * slot);
    }

    String readString() {
      return __string(bb_pos + offset);
    }

    int indirect(int position) {
      return __indirect(position);
    }

    int vectorStart() {
      return __vector(offset);
    }

    int vectorLength() {
      return __vector_len(offset);
    }
  }
}
