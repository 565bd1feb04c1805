package app.core;

import ads.client.ResponseInfoParcel;

public final class ResultDispatcher2 implements ResultCallback3 {
    public final KeyState source;
    public final MetricsMonitor sink;
    public final ResultFormatter formatter;
    public final MediaDescription config;

    public ResultDispatcher2(final KeyState source, final MetricsMonitor sink, final ResultFormatter formatter) {
        this.source = source;
        this.sink = sink;
        this.formatter = formatter;
        this.config = (MediaDescription) source.context.mediaDescription;
    }

    @Override
    public final void onResult(final ResponseInfoParcel responseInfoParcel) {
        this.sink.report(formatter.format(this.source, null, this.config.descriptor));
    }
}
