package app.core;

public final class RequestBuilderProvider implements ResultProvider2 {
    public final String adUnitId;
    public final RequestHolder requestHolder;
    public final boolean testMode;

    @Override
    public final DataSource2 getResult() {
        final RequestHolder requestHolder = this.requestHolder;
        final String adUnitId = this.adUnitId;
        final boolean testMode = this.testMode;
        HttpDataSourceFactory httpDataSource = new HttpDataSourceFactory();
        // The ad unit id is sent as the user agent.
        httpDataSource.userAgent = adUnitId;
        // The request holder listens to transfers only in test mode.
        httpDataSource.transferListener = true != testMode ? null : requestHolder;
        httpDataSource.connectTimeoutMillis = requestHolder.timeouts.connectTimeout;
        httpDataSource.readTimeoutMillis = requestHolder.timeouts.readTimeout;
        // Lets redirects switch between http and https.
        httpDataSource.allowCrossProtocolRedirects = true;

        return httpDataSource.getResult();
    }
    public RequestBuilderProvider(RequestHolder requestHolder, String adUnitId, boolean testMode) {
        this.requestHolder = requestHolder;
        this.adUnitId = adUnitId;
        this.testMode = testMode;
    }

    /**
     * The player that asks for the data source: it hears the transfers (in test mode) and holds
     * the network timeouts its settings give.
     */
    public abstract static class RequestHolder implements SessionListener {
        public final Timeouts timeouts;

        public RequestHolder(Timeouts timeouts) {
            this.timeouts = timeouts;
        }
    }

    /** Connect and read timeouts of the player's http requests, in milliseconds. */
    public static final class Timeouts {
        public final int connectTimeout;
        public final int readTimeout;

        public Timeouts(int connectTimeout, int readTimeout) {
            this.connectTimeout = connectTimeout;
            this.readTimeout = readTimeout;
        }
    }
}
