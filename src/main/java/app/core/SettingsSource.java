package app.core;

/** Provider of the SDK settings the renderer graphs pass to their factories. */
public interface SettingsSource extends TypedSupplier {
}
