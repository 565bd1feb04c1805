/*
 * Issues fetches for URLs on an injected executor, choosing per URL between two task types by a
 * settings check and a feature flag.
 */
package app.core;

import android.content.Context;

import ads.signals.DispatchTask;

import java.util.List;
import java.util.concurrent.Executor;

public final class ResourceLoader {
    public final PingRecord config;
    public final Context context;
    public final Executor executor;
    public final PingSettings settings;

    public ResourceLoader(Context context, AdFormat2 adFormat2, PingRecord config, PingSettings settings) {
        this.context = context;
        // The AdFormat2 argument is what runs every fetch task.
        this.executor = adFormat2;
        this.config = config;
        this.settings = settings;
    }

    /**
     * Each URL is fetched with no callback; an empty list does nothing.
     */
    public final void fetchAll(List<String> urlList) {
        for (String url : urlList) {
            fetch(url, (FetchCallback) null);
        }
    }

    public final void fetch(String url, FetchCallback callback) {
        Executor executor;
        Runnable task;
        // Both checks must pass for FetchPingTask, which receives the callback; otherwise
        // DispatchTask with type 5 gets only this loader and the URL.
        if (PingSettings.isEnabled() && ((Boolean) Flags.fetchFlag.get()).booleanValue()) {
            executor = this.executor;
            task = new FetchPingTask(this, url, callback);
            executor.execute(task);
            return;
        }
        executor = this.executor;
        task = new DispatchTask(5, this, url);
        executor.execute(task);
    }
}
