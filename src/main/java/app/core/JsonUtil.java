package app.core;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** Writes maps into a JSON writer. */
public final class JsonUtil {

    /**
     * Writes each entry as a name and its value: strings, numbers and booleans as themselves,
     * maps as nested objects, null as null and anything else as its string form.
     */
    public static void writeMap(JsonWriter writer, Map map) throws IOException {
        if (map == null) {
            return;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            writer.name(String.valueOf(entry.getKey()));
            Object value = entry.getValue();
            if (value == null) {
                writer.nullValue();
            } else if (value instanceof String) {
                writer.value((String) value);
            } else if (value instanceof Boolean) {
                writer.value((Boolean) value);
            } else if (value instanceof Number) {
                writer.value((Number) value);
            } else if (value instanceof Map) {
                writer.beginObject();
                writeMap(writer, (Map) value);
                writer.endObject();
            } else {
                writer.value(value.toString());
            }
        }
    }
}
