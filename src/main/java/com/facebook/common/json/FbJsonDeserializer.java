package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

/**
 * Base of the generated deserializers: creates the target through its no-argument constructor and
 * fills each JSON field that getField knows, skipping the others.
 */
public class FbJsonDeserializer extends JsonDeserializer<Object> {
  private Class<?> targetClass;

  protected void setTargetClass(Class<?> targetClass) {
    this.targetClass = targetClass;
  }

  /**
   * @return the field for the JSON name, or null; this level knows none
   */
  public FbJsonField getField(String name) {
    return null;
  }

  /**
   * @return the JSON names known at this level: none
   */
  public static Set<String> getJsonFields() {
    return null;
  }

  @Override
  public Object deserialize(JsonParser parser, DeserializationContext context) throws IOException {
    Object target;
    try {
      Constructor<?> constructor = targetClass.getDeclaredConstructor();
      // Allows a private no-argument constructor; a class without one fails with an IOException.
      constructor.setAccessible(true);
      target = constructor.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IOException("Cannot create " + targetClass.getName(), e);
    }
    JsonToken token = parser.currentToken();
    // Works whether the parser stands on START_OBJECT or already on the first field name.
    if (token == JsonToken.START_OBJECT) {
      token = parser.nextToken();
    }
    // The loop stops on END_OBJECT and leaves the parser there, as Jackson expects of
    // deserializers.
    for (; token == JsonToken.FIELD_NAME; token = parser.nextToken()) {
      FbJsonField field = getField(parser.currentName());
      // Moves onto the value, so that skipChildren or the field consumes all of it, nested values
      // included.
      parser.nextToken();
      if (field == null) {
        parser.skipChildren();
      } else {
        // A key that appears twice is set twice, and the last value wins.
        field.deserialize(target, parser);
      }
    }
    return target;
  }
}
