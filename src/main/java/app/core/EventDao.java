package app.core;

import android.content.ContentValues;

/** Writes events to the EventDatabase. */
public final class EventDao {
    public final EventDatabase database;

    public EventDao(EventDatabase database) {
        this.database = database;
    }

    /** Stores one event of the given type at timeMs (wall-clock milliseconds). */
    public final void record(int type, long timeMs) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("time", timeMs);
        this.database.getWritableDatabase().insert("events", null, values);
    }
}
