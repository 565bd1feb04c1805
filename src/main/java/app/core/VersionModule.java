package app.core;

/** Provider of the version, which the view holder factory takes. */
public interface VersionModule extends TypedSupplier {
}
