package app.core;

/** Provider of the ad loader, which the renderer graphs pass to their factories. */
public interface LoaderProvider extends TypedSupplier {
}
