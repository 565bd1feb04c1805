/*
 * Holds a process-wide flag, counter and lock as static fields.
 */
package app.client;

import javax.annotation.concurrent.GuardedBy;

public final class SharedState {
    @GuardedBy("sLock")
    public static boolean initialized = false;
    public static int counter = 0;
    public static final Object sLock = new Object();
}
