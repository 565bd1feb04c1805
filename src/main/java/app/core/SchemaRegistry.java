/*
 * Caches one MessageSchema per class in a concurrent map, so lookups from many threads share a
 * single schema for each class.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Hands out the schema of each message class, built once and cached. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentMap<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    public MessageSchema schemaFor(Class<?> messageClass) {
        MessageSchema schema = schemas.get(messageClass);
        if (schema == null) {
            schema = new MessageSchema(messageClass);
            // Two threads may both build a schema, but putIfAbsent keeps the first one stored and
            // the other caller returns it, so every caller sees one instance.
            MessageSchema previous = schemas.putIfAbsent(messageClass, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }
}
