package app.core;

/**
 * Told when an ad's impression is to be reported.
 */
public interface ImpressionCallback {
    void onImpression();
}
