/*
 * Immutable load settings for a network type.
 */
package app.core;

public final class LoadConfig {
    public final NetworkType network;
    public final boolean enabled;
    public final long retryMillis;
    public final long timeoutMillis;

    /**
     * The constructor takes the timeout before the retry delay, the opposite of the field order.
     */
    public LoadConfig(NetworkType network, boolean enabled, long timeoutMillis, long retryMillis) {
        this.network = network;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.retryMillis = retryMillis;
    }
}
