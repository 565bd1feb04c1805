package app.core;

/**
 * The extra a JsonRecord carries beside its JSON object.
 */
public final class RecordExtra {
}
