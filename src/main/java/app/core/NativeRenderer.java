package app.core;

/** Provider of a renderer scope's native renderer, which the screen graph's load coordinator takes. */
public interface NativeRenderer extends TypedSupplier {
}
