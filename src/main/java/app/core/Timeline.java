package app.core;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Static helpers of the ad listeners: runs an action on a listener held in a reference, and holds
 * the cipher that seals the signal payloads once it is set.
 */
public final class Timeline {
    /** Encrypts the signal payloads; null until one is installed. */
    public static volatile CipherEngine cipher;

    /** The impression event: the listener hears onAdImpression. */
    public static final Callback IMPRESSION = listener -> ((ads.overlay.Event) listener).onAdImpression();

    /**
     * Runs the action on the listener in the reference, if one is set. A failed remote call or a
     * null inside the listener is logged and goes no further.
     */
    public static void dispatch(AtomicReference reference, RemoteResultHandler action) {
        Object listener = reference.get();
        if (listener == null) {
            return;
        }
        try {
            action.onResult(listener);
        } catch (RemoteException e) {
            AdsLog.warnWithException("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            AdsLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }
}
