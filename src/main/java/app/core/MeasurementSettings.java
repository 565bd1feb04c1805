package app.core;

/** Provider of the measurement settings. */
public interface MeasurementSettings extends TypedSupplier {
}
