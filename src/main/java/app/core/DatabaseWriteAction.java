/*
 * Transformer run against an open SQLiteDatabase that records one trace entry for a session.
 * Unless the settings store reports idless mode, it builds EventDetails with the session id set as
 * its duration, serializes it and inserts the bytes into Timeline under that id. It always returns
 * null.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseWriteAction implements Transformer {
    public final NetworkStateTracker store;
    public final long sessionId;

    public DatabaseWriteAction(NetworkStateTracker settingsDispatcher, long sessionId) {
        this.store = settingsDispatcher;
        this.sessionId = sessionId;
    }

    @Override
    public final Object apply(Object obj) {
        HandlerDispatcher handlerDispatcher = this.store;
        long id = this.sessionId;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // If the store is in idless mode, nothing is written.
        if (!((app.ads.AdSettingsStore) handlerDispatcher.handler).isGadIdless()) {
            BaseMessage trace = EventDetails.getTrace();
            // The builder must own its message before it is mutated, so a shared copy is
            // duplicated first.
            if (trace.dirty) {
                trace.ensureOwnCopy();
                trace.dirty = false;
            }
            EventDetails.setDuration((EventDetails) trace.message, id);
            byte[] bytes = ((EventDetails) trace.build()).toByteArray();
            // Timeline is prepared before the insert so the write has a ready table to go into.
            Timeline.prepare(sQLiteDatabase, false, false);
            Timeline.insert(sQLiteDatabase, id, bytes);
        }
        return null;
    }
}
