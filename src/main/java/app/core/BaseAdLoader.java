package app.core;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the event reporters: each report is the defaults plus its own values, sent as the query
 * of reportUrl and pinged on the executor. The app component's networkProvider hands the report
 * loader out; the ad loaders keep it as their NetworkMonitor.
 */
public abstract class BaseAdLoader implements AnalyticsLogger.Sender, NetworkMonitor {
    public final AdFormat2 executor;
    public final PingRecord pingRecord;
    public final LoaderConfig config;
    /** Parameters every report starts from. */
    public final Map defaults = new ConcurrentHashMap();
    /** What observers hand their reports to: this loader. */
    public final AnalyticsLogger.Sender loadTarget = this;
    /** Address the reports go to; nothing is sent while it is unset. */
    public String reportUrl;

    public BaseAdLoader(AdFormat2 executor, PingRecord pingRecord, LoaderConfig config) {
        this.executor = executor;
        this.pingRecord = pingRecord;
        this.config = config;
    }

    /** Pings reportUrl with values as its query; nothing is batched, so immediate changes nothing. */
    @Override
    public void send(Map values, boolean immediate) {
        if (this.reportUrl == null) {
            return;
        }
        Uri.Builder builder = Uri.parse(this.reportUrl).buildUpon();
        for (Object entry : values.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            builder.appendQueryParameter(String.valueOf(pair.getKey()), String.valueOf(pair.getValue()));
        }
        final String url = builder.build().toString();
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                BaseAdLoader.this.pingRecord.shouldPing(url);
            }
        });
    }
}
