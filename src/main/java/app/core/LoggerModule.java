package app.core;

/** Provider of the logger, which the view holder factory takes. */
public interface LoggerModule extends TypedSupplier {
}
