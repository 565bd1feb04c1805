/*
 * Pairs a request with its clock and an absolute expiry time, fixed at construction as the clock's
 * current time plus offset.
 */
package app.core;


public final class ExpiringRequest {

    public final AdRef request;
    public final Clock clock;
    public final long expiresAt;

    public ExpiringRequest(AdRef request, long offset, Clock clock) {
        this.request = request;
        this.clock = clock;
        this.expiresAt = clock.now() + offset;
    }
}
