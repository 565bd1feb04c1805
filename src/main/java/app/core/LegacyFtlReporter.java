package app.core;

import ads.client.ResponseInfoParcel;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a failed ad load through the legacy loader: the failure code and the adapter's message,
 * under the same parameter names FtlLogger uses.
 */
public final class LegacyFtlReporter implements RequestServiceDefault {
    public final Scheduler scheduler;
    public final LegacyAdLoader loader;

    public LegacyFtlReporter(Scheduler scheduler, LegacyAdLoader loader) {
        this.scheduler = scheduler;
        this.loader = loader;
    }

    @Override
    public final void onResponseInfo(ResponseInfoParcel info) {
        Map values = new HashMap();
        values.put("action", "ftl");
        values.put("ftl", String.valueOf(info.code));
        values.put("ed", info.domain);
        this.loader.send(values, false);
    }
}
