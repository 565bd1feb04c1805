package app.core;

/** Provider of the page loader's settings. */
public interface LoaderSettings extends TypedSupplier {
}
