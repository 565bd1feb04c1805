package app.core;

/** Provider of the app's information, which the screen graphs pass to their modules. */
public interface AppInfo extends TypedSupplier {
}
