package app.core;

/**
 * Receives request resumes and dispatched request events.
 */
public interface AdEventListener2 {

    void resume(RequestInfo request);

    void dispatchEvent(RequestEventParcel intent);
}
