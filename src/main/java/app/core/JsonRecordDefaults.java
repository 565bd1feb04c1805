package app.core;

/**
 * The shared empty value JsonRecord.EMPTY holds.
 */
public final class JsonRecordDefaults {
}
