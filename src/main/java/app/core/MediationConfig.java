package app.core;

/** Provider of a renderer scope's renderers keyed by name, which the screen graph's load controller takes. */
public interface MediationConfig extends TypedSupplier {
}
