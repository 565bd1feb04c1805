package app.core;

/** Helpers for the flow records (ClientSession) of a load. */
public final class SessionUtils {
    private SessionUtils() {
    }

    /** The ad unit ID a load's request snapshot names; the session of that load is keyed by it. */
    public static String forSnapshot(ConnectionInfo snapshot) {
        return snapshot == null ? null : snapshot.adUnitId;
    }
}
