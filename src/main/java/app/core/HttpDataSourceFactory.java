/*
 * Each getResult call builds a new HttpDataSource from the public fields as they stand at that
 * moment, so later changes affect only sources built afterwards. Both timeouts start at 8000 ms.
 * The same requestProperties holder is passed to every source, and the transfer listener is added
 * only when one has been set.
 */
package app.core;

public final class HttpDataSourceFactory implements ResultProvider2 {
    public final LazyMapHolder requestProperties = new LazyMapHolder();
    public boolean allowCrossProtocolRedirects;
    public int connectTimeoutMillis = 8000;
    public int readTimeoutMillis = 8000;
    public SessionListener transferListener;
    public String userAgent;

    @Override
    public final HttpDataSource getResult() {
        HttpDataSource dataSource =
                new HttpDataSource(
                        userAgent,
                        connectTimeoutMillis,
                        readTimeoutMillis,
                        allowCrossProtocolRedirects,
                        requestProperties);
        SessionListener sessionListener = transferListener;
        if (sessionListener != null) {
            dataSource.addTransferListener(sessionListener);
        }
        return dataSource;
    }
}
