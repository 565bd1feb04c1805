package app.core;

/** Provider of the measurement value behind the setAppMeasurementNPA command. */
public interface MeasurementSource extends TypedSupplier {
}
