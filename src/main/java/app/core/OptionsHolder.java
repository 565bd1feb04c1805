package app.core;

/** Provider of the ad loader's options. */
public interface OptionsHolder extends TypedSupplier {
}
