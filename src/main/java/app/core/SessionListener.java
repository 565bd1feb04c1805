/*
 * Callbacks for session events; three of them carry a SessionInfo and a success flag.
 */
package app.core;

public interface SessionListener {
    void onStart();
    void onImport(SessionInfo sessionInfo, boolean success);
    void onSuper(SessionInfo sessionInfo, boolean success, int loopCount);
    void onTry(DataSource2 adError, SessionInfo sessionInfo, boolean success);
}
