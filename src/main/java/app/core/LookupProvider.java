package app.core;

/** Provider of the dependency lookup the renderer factory takes. */
public interface LookupProvider extends TypedSupplier {
}
