package app.core;

import org.json.JSONObject;

/**
 * A response's JSON content and its extra, as a ResultFuture yields them.
 */
public final class RecordPayload {
    public final JSONObject content;
    public final RecordExtra extras;

    public RecordPayload(JSONObject content, RecordExtra extras) {
        this.content = content;
        this.extras = extras;
    }
}
