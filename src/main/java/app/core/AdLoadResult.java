package app.core;

/** What a loader's loadAd hands back (the presenter of the loaded ad). */
public interface AdLoadResult {
}
