/*
 * Writes a code and a parameter map as a "params" JSON object.
 */
package app.core;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class ParamsJsonWriter implements JsonWritable {
  public final int code;
  public final Map params;

  public ParamsJsonWriter(int code, Map params) {
    this.code = code;
    this.params = params;
  }

  @Override
  public final void writeTo(JsonWriter writer) throws IOException {
    // Starts with a name, so the writer must already be inside an open object; the map's entries
    // follow firstline inside params.
    writer.name("params").beginObject();
    writer.name("firstline").beginObject();
    writer.name("code").value((long) code);
    writer.endObject();
    JsonUtil.writeMap(writer, params);
    writer.endObject();
  }
}
