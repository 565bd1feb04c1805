/*
 * Parses one JSON object from a reader, keeping "params" as a string and copying the
 * "signal_dictionary" object's string pairs into a Bundle, while other keys are skipped.
 * signalsJson is not set here and is left for the caller to fill.
 */
package ads.signals;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SignalPayload {
  public String signalsJson;
  public Bundle signalBundle = new Bundle();
  public final String paramsString;

  public SignalPayload(JsonReader reader) throws IOException {
    Map map = new HashMap();
    reader.beginObject();
    String params = "";
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name == null) {
        name = "";
      }
      // The hash checks pick a candidate key and equals() confirms it: 0 means params, 1 means
      // signal_dictionary, and -1 means any other key, which is skipped.
      int key = -1;
      int nameHash = name.hashCode();

      if (nameHash != -995427962) {
        if (nameHash == -271442291) {
          if (name.equals("signal_dictionary")) {
            key = 1;
          }
        }
      } else if (name.equals("params")) {
        key = 0;
      }
      if (key != 0) {
        if (key != 1) {
          reader.skipValue();
        } else {
          // A repeated signal_dictionary replaces the earlier map rather than merging with it, and
          // a value that is not a string makes nextString throw.
          map = new HashMap();
          reader.beginObject();
          while (reader.hasNext()) {
            map.put(reader.nextName(), reader.nextString());
          }
          reader.endObject();
        }
      } else {
        params = reader.nextString();
      }
    }
    paramsString = params;
    reader.endObject();

    // Entries with a null key or null value are left out of the bundle.
    for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) map.entrySet()) {
      if (entry.getKey() != null && entry.getValue() != null) {
        signalBundle.putString(entry.getKey(), entry.getValue());
      }
    }
  }
}
