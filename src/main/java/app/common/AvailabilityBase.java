package app.common;

/**
 * Checks whether the Google Play services a client connects to are present; the client keeps the
 * checker it was built with.
 */
public class AvailabilityBase {
}
