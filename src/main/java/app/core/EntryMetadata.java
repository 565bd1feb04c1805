package app.core;

/** Describes the entries of a map field; MapHelper only checks the type. */
public final class EntryMetadata {
}
