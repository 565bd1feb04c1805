package app.core;

import android.content.pm.PackageInfo;

/**
 * Signal source for the request's native template list: getResult reads the list on the executor
 * and returns the future of the callback that writes it.
 */
public final class ListTask implements ResultSource {
    public final AdFormat2 executor;
    public final ConnectionInfo source;
    public final PackageInfo packageInfo;
    public final app.ads.AdSharedPreferenceManager preferences;

    public ListTask(AdFormat2 executor, ConnectionInfo source, PackageInfo packageInfo,
                    app.ads.AdSharedPreferenceManager preferences) {
        this.executor = executor;
        this.source = source;
        this.packageInfo = packageInfo;
        this.preferences = preferences;
    }

    @Override
    public final Future2 getResult() {
        return this.executor.submit(new DispatchCallable(this, 2));
    }

    @Override
    public final int getCount() {
        return 20;
    }
}
