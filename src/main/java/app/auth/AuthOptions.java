package app.auth;

/**
 * Options the sign-in client is built with.
 */
public final class AuthOptions {
}
