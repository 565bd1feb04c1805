package tasks;

import android.content.Context;

import app.core.AppContext;
import app.core.PingRecord;

/**
 * Pings one tracking URL over HTTP, with the user agent the SDK's requests carry for the given SDK
 * version.
 */
public final class HttpPingTask implements Runnable {
    public final Context context;
    public final String sdkVersion;
    public final String url;

    public HttpPingTask(Context context, String sdkVersion, String url) {
        this.context = context;
        this.sdkVersion = sdkVersion;
        this.url = url;
    }

    @Override
    public final void run() {
        String userAgent = AppContext.instance.network.request(this.context, this.sdkVersion);
        new PingRecord(userAgent).shouldPing(this.url);
    }
}
