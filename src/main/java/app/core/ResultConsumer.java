package app.core;

/**
 * Told whether the validator page finished loading.
 */
public interface ResultConsumer {
    void notifyValidatorLoaded(boolean loaded);
}
