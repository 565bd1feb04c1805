package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * The data source ServiceProvider3 makes: it opens each request on the base (network) data source
 * it was given and passes reads, headers and close through to it.
 */
public final class RequestBuilder implements DataSource2 {
    public final Context context;
    public final DataSource2 baseDataSource;

    public RequestBuilder(Context context, DataSource2 baseDataSource) {
        this.context = context;
        this.baseDataSource = baseDataSource;
    }

    @Override // app.core.DataSource2
    public final void addTransferListener(SessionListener observer) {
        this.baseDataSource.addTransferListener(observer);
    }

    @Override // app.core.DataSource2
    public final long read(DataSpec dataSpec) throws IOException {
        return this.baseDataSource.read(dataSpec);
    }

    @Override // app.core.ByteReader2
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.baseDataSource.read(buffer, offset, length);
    }

    @Override // app.core.DataSource2
    public final Uri getUri() {
        return this.baseDataSource.getUri();
    }

    @Override // app.core.DataSource2
    public final Map getResponseHeaders() {
        return this.baseDataSource.getResponseHeaders();
    }

    @Override // app.core.DataSource2
    public final void close() throws IOException {
        this.baseDataSource.close();
    }
}
