/*
 * Immutable grouping of a RecordState, a JSON object and a RecordExtra, with one shared
 * JsonRecordDefaults kept as the EMPTY constant.
 */
package app.core;

import org.json.JSONObject;

public final class JsonRecord {
    public static final JsonRecordDefaults EMPTY = new JsonRecordDefaults();
    public final RecordState source;
    public final JSONObject json;
    public final RecordExtra extra;

    public JsonRecord(RecordState recordState, JSONObject jSONObject, RecordExtra recordExtra) {
        this.source = recordState;
        this.json = jSONObject;
        this.extra = recordExtra;
    }
}
