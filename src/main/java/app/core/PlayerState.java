/*
 * Collects session details such as network type, orientation, timings, names, mime type, data
 * source and mode, and turns them into one StatsSnapshot. Setters change fields under the object's
 * own lock and return this, so calls can be chained. init records network type, orientation and
 * initTime, and end records startTime. build runs init if it has not run, fills in startTime if
 * end was not called, and issues a snapshot only on its first call.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.List;

import app.core2.ServiceLocator;

public final class PlayerState implements ClientSession {
    public final Context context;
    public final int sessionType;

    public long initTime = 0;
    /**
     * -1 means the end has not been marked yet; build fills it in only while it is still
     * negative.
     */
    public long startTime = -1;
    public boolean paused = false;

    public int mode = 2;
    public int orientation = 2;
    /**
     * Stays 0 until init stores the platform's answer.
     */
    public int networkType = 0;

    public String displayName = "";
    public String artist = "";
    public String dataSource = "";
    public String mimeType = "";

    /**
     * Set by the first build call; every later build returns null.
     */
    public boolean handleIssued = false;
    /**
     * Set at the end of init; build checks it to decide whether to run init itself.
     */
    public boolean initialized = false;

    public PlayerState(Context ctx, int sessionType) {
        this.context = ctx;
        this.sessionType = sessionType;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }

    @Override
    public ClientSession setMimeType(String mime) {
        synchronized (this) {
            this.mimeType = mime;
        }
        return this;
    }

    @Override
    public ClientSession start() {
        // Calling start again re-runs init and overwrites initTime, networkType and orientation.
        // It does not reset handleIssued.
        init();
        return this;
    }

    @Override
    public ClientSession setAdNetworkClassName(String path) {
        synchronized (this) {
            this.dataSource = path;
        }
        return this;
    }

    @Override
    public boolean hasDataSource() {
        // False for both null and "", true for any other string.
        return !TextUtils.isEmpty(dataSource);
    }

    @Override
    public ClientSession setMode(int mode) {
        synchronized (this) {
            this.mode = mode;
        }
        return this;
    }

    @Override
    public ClientSession setSuccess(boolean paused) {
        synchronized (this) {
            this.paused = paused;
        }
        return this;
    }

    @Override
    public ClientSession end() {
        synchronized (this) {
            ServiceLocator loc = ServiceLocator.INSTANCE;
            loc.displayInfo.getClass();
            // elapsedRealtime counts from boot and is unaffected by wall-clock changes. A later
            // build keeps this value.
            startTime = SystemClock.elapsedRealtime();
        }
        return this;
    }

    public final synchronized void init() {
        ServiceLocator loc = ServiceLocator.INSTANCE;
        networkType = loc.platform.queryNetworkType(context);
        Resources res = context.getResources();
        // 2 without a configuration, otherwise 4 for landscape and 3 for anything else
        int orient = 2;
        if (res != null) {
            Configuration cfg = res.getConfiguration();
            if (cfg != null) {
                // Configuration orientation 2 is landscape, so a portrait value of 1 maps to 3
                // here.
                orient = cfg.orientation == 2 ? 4 : 3;
            }
        }
        orientation = orient;
        // If displayInfo is null, this throws NullPointerException before initTime and initialized
        // are set.
        loc.displayInfo.getClass();
        initTime = SystemClock.elapsedRealtime();
        initialized = true;
    }

    @Override
    public ClientSession applyMetadata(Metadata meta) {
        synchronized (this) {
            // A description that is not a MediaDescription throws ClassCastException. An empty
            // name keeps the previous displayName.
            if (!TextUtils.isEmpty(((MediaDescription) meta.description).name)) {
                displayName = ((MediaDescription) meta.description).name;
            }
            // The first spec with a non-empty backendQueryId wins. An empty list leaves artist
            // unchanged.
            for (RequestSpec item : (List<RequestSpec>) meta.specs) {
                if (!TextUtils.isEmpty(item.backendQueryId)) {
                    artist = item.backendQueryId;
                    break;
                }
            }
            return this;
        }
    }

    @Override
    public ClientSession setError(ads.client.ResponseInfoParcel extra) {
        synchronized (this) {
            IBinder binder = extra.responseInfo;
            // A null binder leaves both fields unchanged. A non-null binder must be an AdInfo2, or
            // the cast throws.
            if (binder != null) {
                AdInfo2 info = (AdInfo2) binder;
                String name = info.adapterVersion;
                if (!TextUtils.isEmpty(name)) {
                    displayName = name;
                }
                String artistName = info.sourceId;
                if (!TextUtils.isEmpty(artistName)) {
                    artist = artistName;
                }
            }
        }
        return this;
    }

    @Override
    public ClientSession setResponse(AdInfo2 info) {
        synchronized (this) {
            // Same fields as setError takes from a failed response's info.
            if (!TextUtils.isEmpty(info.adapterVersion)) {
                displayName = info.adapterVersion;
            }
            if (!TextUtils.isEmpty(info.sourceId)) {
                artist = info.sourceId;
            }
        }
        return this;
    }

    @Override
    public StatsSnapshot build() {
        synchronized (this) {
            // only the first call hands out a snapshot
            if (handleIssued) return null;
            handleIssued = true;
            // Because of this, a snapshot carries network type, orientation and initTime even when
            // start was never called.
            if (!initialized) {
                init();
            }
            // Keeps any time already set by end.
            if (startTime < 0) {
                // Java monitors are reentrant, so taking the same lock again inside build does not
                // block.
                synchronized (this) {
                    ServiceLocator loc = ServiceLocator.INSTANCE;
                    loc.displayInfo.getClass();
                    startTime = SystemClock.elapsedRealtime();
                }
            }
            // The snapshot is built while the lock is still held, so it reads fields that no other
            // setter can change at the same time.
            return new StatsSnapshot(this);
        }
    }
}
