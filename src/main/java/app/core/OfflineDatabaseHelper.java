package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The offline signals database: one row per start of the ad SDK (when, which session, which SDK
 * version, whether the SDK ships inside the app).
 */
public class OfflineDatabaseHelper extends SQLiteOpenHelper {
    // Version of the database layout.
    public static final int VERSION = 1;

    public OfflineDatabaseHelper(Context context) {
        super(context, "OfflineSignals.db", null, VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_signals (timestamp INTEGER, session_id TEXT, sdk_version TEXT, is_native INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS offline_signals");
        onCreate(db);
    }
}
