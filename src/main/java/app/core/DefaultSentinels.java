package app.core;

/**
 * The DRM session manager a media source uses when it is given none (Sentinels.DEFAULT): it
 * supports no DRM.
 */
public interface DefaultSentinels extends Sentinels {
}
