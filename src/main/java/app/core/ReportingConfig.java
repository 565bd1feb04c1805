package app.core;

/**
 * The reporting settings as a service bundle receives them from its provider; the bundle only
 * keeps them.
 */
public final class ReportingConfig {
}
