package app.remote;

import android.os.IBinder;

/**
 * Base of the creators of remote objects: each names the creator class it loads and turns the
 * creator's binder into the interface its callers use.
 */
public abstract class Stub {
    public final String className;

    public Stub(String className) {
        this.className = className;
    }

    /** The interface for the creator's binder: the local object when in process, else a proxy. */
    public abstract Object asInterface(IBinder binder);
}
