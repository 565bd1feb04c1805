package app.core;

/** The listener a mediation adapter service reports native and banner loads to. */
public interface AdResultReceiver {
}
