package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.guava.GuavaModule;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * A field that a generated deserializer fills: the JSON value is read as the field's type and set
 * by reflection, final fields too.
 */
public class FbJsonField {
  /**
   * This mapper has the Guava module registered, so fields of Guava collection types can be read.
   */
  private static final ObjectMapper objectMapper = new ObjectMapper().registerModule(new GuavaModule());

  private final Field field;
  private final JavaType type;

  private FbJsonField(Field field) {
    this.field = field;
    // Uses the generic type, so a List<String> field reads strings rather than raw maps.
    this.type = objectMapper.getTypeFactory().constructType(field.getGenericType());
  }

  public static FbJsonField jsonField(Field field) {
    // Made accessible once, so that private and final fields can be set later.
    field.setAccessible(true);
    return new FbJsonField(field);
  }

  /**
   * Reads the value the parser stands on into the target's field.
   */
  public void deserialize(Object target, JsonParser parser) throws IOException {
    Object value = objectMapper.readValue(parser, type);
    try {
      field.set(target, value);
    } catch (IllegalAccessException e) {
      throw new IOException(e);
    }
  }
}
