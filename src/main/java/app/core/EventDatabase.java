package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's event database: one table of events, each a type and the time it happened. One
 * instance per process; daoProvider hands out the one EventDao that writes to it.
 */
public final class EventDatabase extends SQLiteOpenHelper {
    public static EventDatabase instance;
    public final Clock clock = Clocks.SYSTEM;
    public final Provider2 daoProvider;

    public EventDatabase(Context context) {
        super(context, "sdk_events.db", null, 1);
        this.daoProvider = Providers.memoize(() -> new EventDao(this));
    }

    /** The shared instance, built on the first call over the application context. */
    public static synchronized EventDatabase getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new EventDatabase(appContext != null ? appContext : context);
        }
        return instance;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS events (type INTEGER, time INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
