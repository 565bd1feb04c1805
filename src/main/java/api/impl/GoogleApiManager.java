package api.impl;

import android.content.Context;
import android.os.Looper;

import app.client.ActivityHolder;
import app.client.ApiAvailabilityProvider;
import app.client.ConnectionResult;
import app.signin.ClientHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one ClientRecord per API key and runs their work on one handler thread.
 */
public final class GoogleApiManager {
    public final Context context;
    public final ClientHandler handler;
    public final Map<ApiKey<?>, ClientRecord<?>> clientRecords = new ConcurrentHashMap<>(5, 0.75f, 1);
    public final ApiAvailabilityProvider availability = ApiAvailabilityProvider.DEFAULT;
    /** Tracks the tasks of calls that have not finished. */
    public final Notifier notifier = new Notifier();

    public GoogleApiManager(Context context, Looper looper) {
        this.context = context;
        this.handler = new ClientHandler(looper);
    }

    /**
     * Whether finished calls are reported: the reporting settings allow it (or there are none yet)
     * and Play services is new enough to take the reports.
     */
    public final boolean isEnabled() {
        ConnectionResult config = ActivityHolder.get().options;
        if (config != null && !config.enabled) {
            return false;
        }
        return this.availability.checkAvailability(this.context, 203400000) == 0;
    }
}
