package app.core;

/**
 * The ad client's details as the web view reports them; none are reported here.
 */
public final class AdClientInfo {
}
