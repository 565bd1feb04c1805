package app.core;

import ads.client.ResponseInfoParcel;

public final class ResultDispatcher2 implements ResultCallback3 {
    public final KeyState source;
    public final ResourceLoader sink;
    public final ResultFormatter formatter;
    public final MediaDescription config;

    public ResultDispatcher2(final KeyState source, final ResourceLoader sink, final ResultFormatter formatter) {
        this.source = source;
        this.sink = sink;
        this.formatter = formatter;
        this.config = (MediaDescription) source.state.description;
    }

    @Override
    public final void onResult(final ResponseInfoParcel responseInfoParcel) {
        this.sink.fetch(formatter.format(this.source, null, this.config.descriptor), null);
    }

    /** A loaded ad needs no ping here. */
    @Override
    public final void onEvent(final RemoteInterface ad) {
    }

    /** The error code alone is not pinged: onResult already pinged the same failure. */
    @Override
    public final void onProgress(final int code) {
    }

    /** Lives in this process only. */
    @Override
    public final android.os.IBinder asBinder() {
        return null;
    }
}
