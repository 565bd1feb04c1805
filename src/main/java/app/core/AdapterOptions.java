package app.core;

/**
 * Options handed to the codec adapter factory together with its two thread suppliers; the
 * factory keeps none of them, so this carries nothing.
 */
public final class AdapterOptions {
}
