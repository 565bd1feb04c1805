package app.core;

/** The SDK's analytics, which the app component provides. */
public interface Analytics {
}
