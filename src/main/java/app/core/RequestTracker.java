/*
 * Per-ad-unit request tracker that also receives a finished load's results. track adds requests to
 * a set guarded by lock. setEnabled saves the background time and the in-session request count on
 * disable, and restores or resets the count on enable. The ResultSink setters and flush
 * synchronize on the tracker itself, not on lock. flush copies whatever was set into the session
 * and builds the snapshot.
 */
package app.core;

import ads.client.Components;

import java.util.HashSet;

public final class RequestTracker implements EnabledListener, ResultSink {
    public final Object lock = new Object();
    public final RequestSession config;
    /**
     * Guarded by lock; track only ever adds, and nothing in the tracker removes entries.
     */
    public final HashSet pending = new HashSet();
    public final HashSet completed = new HashSet();
    public final app.ads.AdSettingsStore clock;
    public final RetryPolicy retryPolicy;
    public boolean flushed = false;

    public RequestTracker(String str, app.ads.AdSharedPreferenceManager adSharedPreferenceManager) {
        this.config = new RequestSession(str, adSharedPreferenceManager);
        this.clock = adSharedPreferenceManager;
        this.retryPolicy = new RetryPolicy();
    }

    public final void track(TrackedRequest request) {
        synchronized (this.lock) {
            this.pending.add(request);
        }
    }

    @Override // app.core.EnabledListener
    public final void setEnabled(boolean enabled) {
        Clocks.SYSTEM.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // Returning to the foreground: if the time since the last background exceeds the flag
        // threshold, the count resets. For example, with a 30000 ms threshold and 45000 ms
        // elapsed, sessionValue becomes -1; with 10000 ms elapsed, the stored count is restored.
        if (enabled) {
            long pausedAt = this.clock.getLastBackgroundTimeMs();
            LongFlag longFlag = AdConstants.flagKey;
            if (currentTimeMillis - pausedAt > ((Long) Components.instance.thirdHelper.get(longFlag)).longValue()) {
                this.config.sessionValue = -1;
            } else {
                this.config.sessionValue = this.clock.getRequestInSessionCount();
            }
            this.flushed = true;
            return;
        }
        // Going to the background stores the current time and count, so the next enable can
        // measure the gap and resume from this count.
        this.clock.setAppLastBackgroundTimeMs(currentTimeMillis);
        this.clock.setRequestInSessionCount(this.config.sessionValue);
    }

    /** The ad type (format number) of the load being tracked. */
    public int adType;
    /** The session ID the tracked request carries. */
    public ads.client.ParcelableString info;

    public final void setAdType(int adType) {
        this.adType = adType;
    }

    public final void setInfo(ads.client.ParcelableString info) {
        this.info = info;
    }

    /** What a finished load reported through the ResultSink calls, and the snapshot flush built. */
    public Object value;
    public Object requestDetails;
    public Object responseDetails;
    public Object error;
    public ClientSession session;
    public StatsSnapshot snapshot;

    @Override
    public final synchronized void setValue(Object value) {
        this.value = value;
    }

    @Override
    public final synchronized void setRequest(Object requestDetails) {
        this.requestDetails = requestDetails;
    }

    @Override
    public final synchronized void setResponse(Object responseDetails) {
        this.responseDetails = responseDetails;
    }

    @Override
    public final synchronized void setError(Object error) {
        this.error = error;
    }

    @Override
    public final synchronized void setSession(ClientSession session) {
        this.session = session;
    }

    /** Writes what was set into the session (the request's metadata, the response info or the error) and builds its snapshot. */
    @Override
    public final synchronized void flush() {
        // setSession must be called before flush: build() runs on session unconditionally, so a
        // null session throws even when nothing else was set. Each of the three parts is applied
        // only when its setter has supplied a value.
        if (this.requestDetails != null) {
            this.session.applyMetadata((Metadata) this.requestDetails);
        }
        if (this.responseDetails != null) {
            this.session.setResponse((AdInfo2) this.responseDetails);
        }
        if (this.error != null) {
            this.session.setError((ads.client.ResponseInfoParcel) this.error);
        }
        this.snapshot = this.session.build();
    }
}
