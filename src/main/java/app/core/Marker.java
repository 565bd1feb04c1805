package app.core;

import android.util.JsonWriter;

/**
 * Writes the parameters of a logged event into the JSON writer.
 */
public interface Marker {
    void writeParams(JsonWriter out);
}
