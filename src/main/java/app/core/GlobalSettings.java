package app.core;

/** Provider of the global settings the query composer reads. */
public interface GlobalSettings extends TypedSupplier {
}
