package app.core;

import android.util.JsonWriter;

/**
 * Writes the parameters of a logged event into the JSON writer.
 */
public interface Marker {
    /** The token events are marked with when none is given. */
    int token = 0;

    void writeParams(JsonWriter out);
}
