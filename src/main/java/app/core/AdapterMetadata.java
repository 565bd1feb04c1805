package app.core;

/** The metadata a mediation adapter service reports for its adapter. */
public interface AdapterMetadata {
}
