package app.core;

/**
 * A result already at hand; a load given one hands it back instead of building a new one.
 */
public interface FallbackData {
}
