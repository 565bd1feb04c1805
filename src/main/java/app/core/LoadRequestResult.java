package app.core;

/**
 * The promise of one load request; LoadTimeoutTask rejects it when no loaded message came in time.
 */
public final class LoadRequestResult extends AbstractInitializer {
}
