package app.core;

import android.database.sqlite.SQLiteDatabase;

/** Runs on the opened offline signals database at start-up: records the start. */
public final class OfflineSignalsListener implements Transformer {
    public final OfflineSignalsDatabase database;
    public final boolean isNative;

    public OfflineSignalsListener(OfflineSignalsDatabase database, boolean isNative) {
        this.database = database;
        this.isNative = isNative;
    }

    @Override
    public final Object apply(Object db) {
        database.recordStart((SQLiteDatabase) db, isNative);
        return null;
    }
}
