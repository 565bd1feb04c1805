package app.events;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one Bundle passed between threads; the monitor on value guards both value and isSet.
 */
public final class BundleResult extends AbstractDynamiteApi {

    public final AtomicReference<Bundle> value = new AtomicReference<>();
    public boolean isSet;

    public static final Object extractValue(Bundle bundle, Class<?> type) {
        // A null bundle or a missing "r" key yields null; a value of the wrong type is logged and
        // the exception rethrown.
        if (bundle != null) {
            Object object = bundle.get("r");
            if (object != null) try {
                return type.cast(object);
            } catch (ClassCastException exception) {
                Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s",
                        type.getCanonicalName(), object.getClass().getCanonicalName()), exception);
                throw exception;
            }
        }
        return null;
    }

    public final void setResult(Bundle bundle) {
        // isSet is written under the same lock the waiter reads it with, so a result set early is
        // never missed.
        synchronized (value) {
            try {
                value.set(bundle);
                isSet = true;
            } finally {
                // notify wakes a single waiter only.
                value.notify();
            }
        }
    }

    // Waits up to the given time for a result; returns null if interrupted.
    public final Bundle getResult(long timeout) {
        synchronized (value) {
            // If the result is already set, this returns at once without waiting.
            if (!isSet) {
                try {
                    // A timeout of 0 waits with no limit; after a timeout this returns null if
                    // nothing was set.
                    value.wait(timeout);
                } catch (InterruptedException exception) {
                    return null;
                }
            }
            return value.get();
        }
    }

    public final String getStringResult(long timeout) {
        return (String) extractValue(getResult(timeout), String.class);
    }

    /** The same as getResult: waits up to the given time for the bundle. */
    public final Bundle awaitBundle(long timeout) {
        return getResult(timeout);
    }

    /** The same as extractValue: the bundle's "r" value as the given type, or null. */
    public static final Object getAs(Bundle bundle, Class<?> type) {
        return extractValue(bundle, type);
    }
}
