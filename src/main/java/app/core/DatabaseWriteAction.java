package app.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * Applied to a SQLiteDatabase, it stores the session id as an event duration in the timeline. It
 * always returns null.
 */
public final class DatabaseWriteAction implements Transformer {
    public final SettingsDispatcher store;
    public final long sessionId;

    public DatabaseWriteAction(SettingsDispatcher settingsDispatcher, long sessionId) {
        this.store = settingsDispatcher;
        this.sessionId = sessionId;
    }

    @Override
    public final Object apply(Object obj) {
        HandlerDispatcher handlerDispatcher = this.store;
        long id = this.sessionId;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // If the store reports suppressed, nothing is written.
        if (!((app.ads.AdSettingsStore) handlerDispatcher.delegate).isSuppressed()) {
            BaseMessage trace = EventDetails.getTrace();
            if (trace.dirty) {
                trace.ensureOwnCopy();
                trace.dirty = false;
            }
            EventDetails.setDuration((EventDetails) trace.message, id);
            byte[] bytes = ((EventDetails) trace.build()).toByteArray();
            // The timeline is prepared on the same database before the insert.
            Timeline.prepare(sQLiteDatabase, false, false);
            Timeline.insert(sQLiteDatabase, id, bytes);
        }
        return null;
    }
}
