package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * What the generated serializers share.
 */
public class AutoGenJsonHelper {
  /**
   * Prepares the provider before a generated serializer writes; Jackson's providers need nothing.
   */
  public static void setupProvider(SerializerProvider provider) {
  }

  /**
   * Loads the type's generated class of the given kind ("Serializer" or "Deserializer"), named
   * after the type with '$' as '_', so that its static block registers it.
   */
  static void loadGenerated(Class<?> type, String kind) {
    try {
      // Passing true initializes the class, so its static block runs and registers it; Outer$Inner
      // with "Serializer" loads Outer_InnerSerializer.
      Class.forName(type.getName().replace('$', '_') + kind, true, type.getClassLoader());
    } catch (ClassNotFoundException e) {
      // The type has none; the caller's lookup then finds nothing.
    }
  }

  /**
   * Writes one field; a null value is written as JSON null.
   */
  public static void writeField(JsonGenerator generator, String name, Object value) throws IOException {
    generator.writeFieldName(name);
    // The value is written with the serializer for its runtime type.
    generator.writeObject(value);
  }
}
