package app.core;

/** Provider of the session logger the screen tracker takes. */
public interface SessionLogger extends TypedSupplier {
}
