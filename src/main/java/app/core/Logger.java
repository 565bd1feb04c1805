package app.core;

/** The SDK's logger, which the app component provides. */
public interface Logger {
}
