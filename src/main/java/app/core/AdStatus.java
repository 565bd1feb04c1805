package app.core;

/**
 * The ad's status as the web view reports it; none is reported here.
 */
public final class AdStatus {
}
