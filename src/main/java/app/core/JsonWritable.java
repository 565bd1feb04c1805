package app.core;

import android.util.JsonWriter;

import java.io.IOException;

/** Writes itself to a JSON writer. */
public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
