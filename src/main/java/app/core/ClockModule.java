package app.core;

/** Provider of the graph's clock, which the renderer graphs pass to their factories. */
public interface ClockModule extends TypedSupplier {
}
