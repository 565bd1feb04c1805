package api.impl;

import org.json.JSONObject;

/**
 * A JSON settings object with the tag saying which settings it holds.
 */
public final class TaggedJson {
    public final int tag;
    public final JSONObject json;

    public TaggedJson(int tag, JSONObject json) {
        this.tag = tag;
        this.json = json;
    }

    /**
     * The media type the settings name under "media_type": 1 for "video", 2 for "display", 0 when
     * absent or other.
     */
    public final int getType() {
        String mediaType = this.json.optString("media_type", "");
        if ("video".equals(mediaType)) {
            return 1;
        }
        if ("display".equals(mediaType)) {
            return 2;
        }
        return 0;
    }
}
