package app.core;

/** Hands out the future of the token an ad's pings carry. */
public interface TokenProvider {
    AdRef get();
}
