package app.core;

/** The SDK's configuration store, which the app component provides. */
public interface ConfigStore {
    /** Takes the given listener out of the store. */
    void unregister(Object listener);
}
