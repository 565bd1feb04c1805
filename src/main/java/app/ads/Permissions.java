package app.ads;

/**
 * The SDK's permission checks; none are asked for by the callers here.
 */
public final class Permissions {
}
