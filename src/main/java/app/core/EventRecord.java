/*
 * An event record with five fields that converts to and from a HashMap keyed by the integers 0 to
 * 4: title, timestamp, category, subtitle and description, in that order. Both directions use the
 * same keys, so a round trip keeps every field. Missing values default to "E", or to -1 for the
 * timestamp.
 */
package app.core;

import java.util.HashMap;

public final class EventRecord extends MapRecord {
    public String category;
    public String description;
    public String subtitle;
    public String title;
    public long timestampMillis;

    public EventRecord() {
        title = "E";
        timestampMillis = -1L;
        category = "E";
        subtitle = "E";
        description = "E";
    }

    public EventRecord(String payload) {
        super();
        title = "E";
        timestampMillis = -1L;
        category = "E";
        subtitle = "E";
        description = "E";
        HashMap event = MapRecord.parse(payload);
        // A null parse result leaves every default in place, and a missing key keeps its default.
        // A value of the wrong type makes its cast throw ClassCastException.
        if (event == null) return;
        title = event.get(0) == null ? "E" : (String)event.get(0);
        timestampMillis = event.get(1) != null ? (Long)event.get(1) : -1L;
        category = event.get(2) == null ? "E" : (String)event.get(2);
        subtitle = event.get(3) == null ? "E" : (String)event.get(3);
        description = event.get(4) == null ? "E" : (String)event.get(4);
    }

    @Override
    public HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, title);
        map.put(4, description);
        map.put(3, subtitle);
        map.put(2, category);
        map.put(1, timestampMillis);
        return map;
    }
}
