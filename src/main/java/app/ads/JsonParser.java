package app.ads;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad SDK's JSON helpers: reading objects, arrays and string lists from a JsonReader, and
 * reading a child object that is created where it is missing.
 */
public final class JsonParser {

    private JsonParser() {}

    /** Reads the next value, an object, with everything nested in it. */
    public static JSONObject readJsonObject(JsonReader reader) throws IllegalStateException, IOException, JSONException {
        JSONObject object = new JSONObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            object.put(name, readValue(reader));
        }
        reader.endObject();
        return object;
    }

    /** Reads the next value, an array, with everything nested in it. */
    public static JSONArray readJsonArray(JsonReader reader) throws IllegalStateException, IOException, JSONException {
        JSONArray array = new JSONArray();
        reader.beginArray();
        while (reader.hasNext()) {
            array.put(readValue(reader));
        }
        reader.endArray();
        return array;
    }

    /** Reads the next value, an array of strings. */
    public static List readStringList(JsonReader reader) throws IllegalStateException, IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(reader.nextString());
        }
        reader.endArray();
        return list;
    }

    /** The array's entries as strings; a missing array gives the fallback. */
    public static List toStringList(JSONArray array, List fallback) {
        if (array == null) {
            return fallback;
        }
        List list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /** The object under the key; an empty one is put there first when there is none. */
    public static JSONObject merge(String key, JSONObject json) throws JSONException {
        JSONObject child = json.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            json.put(key, child);
        }
        return child;
    }

    /** One value of any kind; numbers keep the reader's text form as a double or a long. */
    private static Object readValue(JsonReader reader) throws IllegalStateException, IOException, JSONException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                return readJsonObject(reader);
            case BEGIN_ARRAY:
                return readJsonArray(reader);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            case NUMBER:
                String number = reader.nextString();
                if (number.indexOf('.') >= 0 || number.indexOf('e') >= 0 || number.indexOf('E') >= 0) {
                    return Double.parseDouble(number);
                }
                return Long.parseLong(number);
            case STRING:
                return reader.nextString();
            default:
                throw new IllegalStateException("unexpected json token: " + token);
        }
    }
}
