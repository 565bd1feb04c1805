package app.core;

/** The load listener a mediation adapter's initialize is handed (ResultHolder is one). */
public interface ExtrasHolder extends Listener2 {
}
