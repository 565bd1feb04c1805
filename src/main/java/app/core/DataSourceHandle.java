package app.core;

/**
 * The open upstream of a caching data source.
 */
public final class DataSourceHandle {
    public final DataSource upstream;
    public final DataSpec dataSpec;

    public DataSourceHandle(DataSource upstream, DataSpec dataSpec) {
        this.upstream = upstream;
        this.dataSpec = dataSpec;
    }
}
