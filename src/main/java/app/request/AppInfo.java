package app.request;

/**
 * App information an ad request configuration may carry; a request built without it holds null.
 */
public final class AppInfo {
}
