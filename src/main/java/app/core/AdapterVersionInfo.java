package app.core;

/** The version a mediation adapter service reports for its adapter. */
public interface AdapterVersionInfo {
}
