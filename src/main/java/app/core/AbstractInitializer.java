package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A promise settled once: resolve hands its value to every success callback, reject runs every
 * failure callback. Callbacks added after it settled run at once. State 0 is pending, 1 resolved,
 * -1 rejected.
 */
public abstract class AbstractInitializer {
    public final Object promiseLock = new Object();
    public int state;
    public Object value;
    public final List<Callback> successCallbacks = new ArrayList<>();
    public final List<FailureListener> failureCallbacks = new ArrayList<>();

    public final int getState() {
        synchronized (promiseLock) {
            return state;
        }
    }

    /** Adds one success and one failure callback; the one matching the outcome runs. */
    public final void addCallbacks(Callback success, FailureListener failure) {
        synchronized (promiseLock) {
            if (state == 1) {
                success.accept(value);
            } else if (state == -1) {
                failure.onFailure();
            } else {
                successCallbacks.add(success);
                failureCallbacks.add(failure);
            }
        }
    }

    /** Settles with the value; does nothing when already settled. */
    public final void resolve(Object result) {
        synchronized (promiseLock) {
            if (state != 0) {
                return;
            }
            value = result;
            state = 1;
            for (Callback callback : successCallbacks) {
                callback.accept(result);
            }
            successCallbacks.clear();
            failureCallbacks.clear();
        }
    }

    /** Fails the promise; does nothing when already settled. */
    public final void reject() {
        synchronized (promiseLock) {
            if (state != 0) {
                return;
            }
            state = -1;
            for (FailureListener listener : failureCallbacks) {
                listener.onFailure();
            }
            successCallbacks.clear();
            failureCallbacks.clear();
        }
    }
}
