package com.facebook.common.json;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The generated deserializers, registered by class; a class's generated deserializer,
 * named after it, registers itself when it is loaded.
 */
public class GlobalAutoGenDeserializerCache {
  /**
   * A concurrent map, because static blocks register on whichever thread loads their class.
   */
  private static final Map<Class<?>, JsonDeserializer<?>> deserializers = new ConcurrentHashMap<Class<?>, JsonDeserializer<?>>();

  public static void register(Class<?> type, JsonDeserializer<?> deserializer) {
    deserializers.put(type, deserializer);
  }

  /**
   * @return the generated deserializer of the type, or null when it has none
   */
  public static JsonDeserializer<?> getDeserializer(Class<?> type) {
    // Only annotated types trigger loading, and the lookup matches the exact class, not
    // subclasses.
    if (!deserializers.containsKey(type) && type.isAnnotationPresent(AutoGenJsonDeserializer.class)) {
      AutoGenJsonHelper.loadGenerated(type, "Deserializer");
    }
    return deserializers.get(type);
  }
}
