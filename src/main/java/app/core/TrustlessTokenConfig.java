package app.core;

public final class TrustlessTokenConfig {
    // Timeout for the trustless token in milliseconds, 2000 by default.
    public static final Flag trustlessTokenTimeout = Flag.ofLong(
            "gads:timeout_for_trustless_token:millis",
            2000L
    );
}
