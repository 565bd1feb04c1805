package app.core;

/** Provider of the request a renderer scope loads, which the screen graph's load modules take. */
public interface AdLoadInfo extends TypedSupplier {
}
