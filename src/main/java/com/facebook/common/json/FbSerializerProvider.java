/*
 * Lets Jackson use generated serializers ahead of its own: both lookups first ask findGenerated,
 * which on first need loads a type's generated class so that it can register itself, and fall back
 * to Jackson's lookup when nothing is registered. The registry is static, so every provider
 * instance sees the same entries.
 */
package com.facebook.common.json;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.cfg.CacheProvider;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;
import com.fasterxml.jackson.databind.ser.SerializerFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A serializer provider that finds the generated serializers: each registers itself by class when
 * it is loaded, and a class's generated serializer is named after it.
 */
public class FbSerializerProvider extends DefaultSerializerProvider {
  /**
   * Concurrent because lookups may run on several threads, and registration runs during class
   * loading on whichever thread triggers it.
   */
  private static final Map<Class<?>, JsonSerializer<?>> serializers = new ConcurrentHashMap<Class<?>, JsonSerializer<?>>();

  public FbSerializerProvider() {
  }

  private FbSerializerProvider(FbSerializerProvider source, SerializationConfig config, SerializerFactory factory) {
    super(source, config, factory);
  }

  private FbSerializerProvider(FbSerializerProvider source, CacheProvider cacheProvider) {
    super(source, cacheProvider);
  }

  public static void register(Class<?> type, JsonSerializer<?> serializer) {
    serializers.put(type, serializer);
  }

  /**
   * Jackson asks for a fresh instance per serialization; building another FbSerializerProvider
   * keeps the generated lookups in the instance that does the writing.
   */
  @Override
  public DefaultSerializerProvider createInstance(SerializationConfig config, SerializerFactory factory) {
    return new FbSerializerProvider(this, config, factory);
  }

  @Override
  public DefaultSerializerProvider withCaches(CacheProvider cacheProvider) {
    return new FbSerializerProvider(this, cacheProvider);
  }

  @Override
  public JsonSerializer<Object> findTypedValueSerializer(Class<?> type, boolean cache, BeanProperty property)
      throws JsonMappingException {
    JsonSerializer<Object> serializer = findGenerated(type);
    return serializer != null ? serializer : super.findTypedValueSerializer(type, cache, property);
  }

  @Override
  public JsonSerializer<Object> findValueSerializer(Class<?> type, BeanProperty property) throws JsonMappingException {
    JsonSerializer<Object> serializer = findGenerated(type);
    return serializer != null ? serializer : super.findValueSerializer(type, property);
  }

  @SuppressWarnings("unchecked")
  private static JsonSerializer<Object> findGenerated(Class<?> type) {
    // The annotation check spares unannotated types a class-loading attempt; a type whose
    // generated class is missing stays unregistered, so it is tried again on every later lookup.
    if (!serializers.containsKey(type) && type.isAnnotationPresent(AutoGenJsonSerializer.class)) {
      AutoGenJsonHelper.loadGenerated(type, "Serializer");
    }
    // Null here sends the caller on to Jackson's own lookup.
    return (JsonSerializer<Object>) serializers.get(type);
  }
}
