package app.core;

/** The SDK's configuration store, which the app component provides. */
public interface ConfigStore {
}
