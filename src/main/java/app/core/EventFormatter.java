package app.core;

/**
 * Formats the events the service graph's event binding hands out.
 */
public interface EventFormatter {
}
