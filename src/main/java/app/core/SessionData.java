package app.core;

/**
 * The stored token a signal reports, guarded by the object itself: its JSON text ("{}" when none
 * is held), when it expires (seconds since the epoch; Long.MAX_VALUE when it does not), and whether
 * the token is enabled.
 */
public final class SessionData {
    public String cachedJson = "{}";
    public long expiresAt = Long.MAX_VALUE;
    public boolean enabled;

    /** Whether a token with an expiry is held; the caller drops one that expired. */
    public final synchronized boolean isActive() {
        return this.expiresAt != Long.MAX_VALUE;
    }
}
