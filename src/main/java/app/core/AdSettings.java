package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The database of pings that could not be sent yet ("offline_buffered_pings": when, for which
 * query, to which url, and their state: 0 buffered, 1 ready to send). Its work runs on executor.
 */
public final class AdSettings extends SQLiteOpenHelper {
    // Version of the database layout.
    public static final int mode = 1;

    public final AdFormat2 executor;

    public AdSettings(Context context, AdFormat2 executor) {
        super(context, "OfflineUpload.db", null, mode);
        this.executor = executor;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offline_buffered_pings (timestamp INTEGER PRIMARY_KEY, gws_query_id TEXT, url TEXT, event_state INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS offline_buffered_pings");
        onCreate(db);
    }

    /** Runs task with the writable database on the executor. */
    public final void dispatch(final Transformer task) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.apply(getWritableDatabase());
                } catch (Exception e) {
                    AdsLog.errorWithThrowable("Offline ping database task failed.", e);
                }
            }
        });
    }

    /** Buffers the ping of event. */
    public final void record(final SessionEvent event) {
        dispatch(new Transformer() {
            @Override
            public Object apply(Object database) {
                ContentValues values = new ContentValues();
                values.put("timestamp", Long.valueOf(event.timestamp));
                values.put("gws_query_id", event.sessionId);
                values.put("url", event.eventName);
                values.put("event_state", Integer.valueOf(event.priority));
                ((SQLiteDatabase) database).insert("offline_buffered_pings", null, values);
                return null;
            }
        });
    }

    /** Sends the pings that are ready (state 1) through sender and removes them from the table. */
    public static void savePing(SQLiteDatabase database, PingRecord sender) {
        ArrayList<String> urls = new ArrayList<>();
        Cursor cursor = database.query("offline_buffered_pings", new String[]{"url"}, "event_state = ?",
                new String[]{"1"}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                urls.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String url : urls) {
            sender.shouldPing(url);
        }
        database.delete("offline_buffered_pings", "event_state = ?", new String[]{"1"});
    }
}
