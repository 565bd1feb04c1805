/*
 * Callback interface that resumes with a key state and dispatches a request parcel.
 */
package app.core;

public interface AdEventListener2 {

    void resume(KeyState request);

    void dispatchEvent(AdRequestInfoParcel intent);
}
