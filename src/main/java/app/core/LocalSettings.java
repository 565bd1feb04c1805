package app.core;

/** Provider of the local settings the query composer reads. */
public interface LocalSettings extends TypedSupplier {
}
