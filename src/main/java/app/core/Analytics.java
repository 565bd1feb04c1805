package app.core;

/** The SDK's analytics, which the app component provides; setEnabled switches it on or off. */
public interface Analytics extends EnabledListener {
}
