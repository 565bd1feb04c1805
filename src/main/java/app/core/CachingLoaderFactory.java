package app.core;

/**
 * Makes the data sources of another factory read through the player's cache.
 */
public final class CachingLoaderFactory implements LoaderFactory {
    public final ForkedExoPlayerAdapter player;
    public final LoaderFactory upstream;

    public CachingLoaderFactory(ForkedExoPlayerAdapter player, LoaderFactory upstream) {
        this.player = player;
        this.upstream = upstream;
    }

    @Override
    public final DataSource createLoader() {
        return new DeviceTask(this.player, this.upstream.createLoader(), true);
    }
}
