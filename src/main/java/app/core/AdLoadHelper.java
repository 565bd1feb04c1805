package app.core;

/**
 * The renderer component a first-party loader builds its per-load graphs from.
 */
public interface AdLoadHelper {
}
