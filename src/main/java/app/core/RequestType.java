package app.core;

/**
 * Task inputs the steps of a signals request are tagged with: collecting the signals, then
 * building the request parcel from them.
 */
public enum RequestType implements TaskInput {
    SIGNALS,
    REQUEST_PARCEL
}
