package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Static helpers of the ad listeners: runs an action on a listener held in a reference, and holds
 * the cipher that seals the signal payloads once it is set; and the table of stored event traces.
 */
public final class Timeline implements DefaultSentinels {
    /** Encrypts the signal payloads; null until one is installed. */
    public static volatile CipherEngine cipher;

    /**
     * Makes sure db holds the table of stored event traces (one serialized trace per id). With
     * dropFirst the old table goes first; with clear its rows are removed.
     */
    public static void prepare(SQLiteDatabase db, boolean dropFirst, boolean clear) {
        if (dropFirst) {
            db.execSQL("DROP TABLE IF EXISTS event_traces");
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS event_traces (id INTEGER PRIMARY KEY, trace BLOB)");
        if (clear) {
            db.delete("event_traces", null, null);
        }
    }

    /** Stores the serialized trace under id, replacing one stored before. */
    public static void insert(SQLiteDatabase db, long id, byte[] trace) {
        ContentValues values = new ContentValues();
        values.put("id", Long.valueOf(id));
        values.put("trace", trace);
        db.insertWithOnConflict("event_traces", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The impression event: the listener hears onAdImpression. */
    public static final Callback IMPRESSION = listener -> ((ads.overlay.Event) listener).onAdImpression();

    /**
     * Runs the action on the listener in the reference, if one is set. A failed remote call or a
     * null inside the listener is logged and goes no further.
     */
    public static void dispatch(AtomicReference reference, RemoteResultHandler action) {
        Object listener = reference.get();
        if (listener == null) {
            return;
        }
        try {
            action.onResult(listener);
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }
}
