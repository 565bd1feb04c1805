package app.core;

import android.content.Context;

/** The offline signals database helper as the SDK's start-up creates it. */
public final class DatabaseHelper extends OfflineDatabaseHelper {
    public DatabaseHelper(Context context) {
        super(context);
    }
}
