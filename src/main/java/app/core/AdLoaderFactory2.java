/*
 * Builds a new DefaultDrmLicenseLoader on each createLoader call, using the ad unit id plus the
 * cache, upstream, sink and flags from the player's config.
 */
package app.core;

public final class AdLoaderFactory2 implements LoaderFactory {
        public final ForkedExoPlayerAdapter player;
        public final String adUnitId;
        public final boolean isInterstitial;

        public AdLoaderFactory2(ForkedExoPlayerAdapter player, String adUnitId, boolean isInterstitial) {
            this.player = player;
            this.adUnitId = adUnitId;
            this.isInterstitial = isInterstitial;
        }

        @Override
        public final DataSource createLoader() {
            ForkedExoPlayerAdapter player = this.player;
            // The player itself is passed only for interstitials and other loaders get null, but
            // the player must be non-null either way because its config is always read.
            final DefaultDrmLicenseLoader loader = new DefaultDrmLicenseLoader(this.adUnitId, this.isInterstitial ? player : null, player.config.cache, player.config.upstream, player.config.sink, player.config.flags);
            return loader;
        }
    }
