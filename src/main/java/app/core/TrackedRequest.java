package app.core;

/**
 * One ad request a RequestTracker keeps in its pending set until the session is flushed.
 */
public final class TrackedRequest {
}
