package app.core;

/** Provider of the request counter the request-counter module takes. */
public interface RequestCounter extends TypedSupplier {
}
