package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The offline signals store of one SDK start: its context, SDK version, web view options, the
 * database it writes through, its session id and its tracker.
 */
public final class OfflineSignalsDatabase {
    public final Context context;
    public final SdkVersionInfo versionInfo;
    public final WebViewOptions options;
    public final DatabaseExecutor executor;
    public final String sessionId;
    public final Tracker tracker;

    public OfflineSignalsDatabase(Context context, SdkVersionInfo versionInfo, WebViewOptions options,
            DatabaseExecutor executor, String sessionId, Tracker tracker) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.options = options;
        this.executor = executor;
        this.sessionId = sessionId;
        this.tracker = tracker;
    }

    /** Records this start in the opened database. */
    public final void recordStart(SQLiteDatabase database, boolean isNative) {
        ContentValues values = new ContentValues();
        values.put("timestamp", Long.valueOf(System.currentTimeMillis()));
        values.put("session_id", sessionId);
        values.put("sdk_version", versionInfo == null ? null : versionInfo.versionString);
        values.put("is_native", Integer.valueOf(isNative ? 1 : 0));
        database.insert("offline_signals", null, values);
    }
}
