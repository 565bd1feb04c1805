package app.core;

/**
 * The app component's uptime tracker, handed to each ad session.
 */
public final class UptimeTracker {
}
