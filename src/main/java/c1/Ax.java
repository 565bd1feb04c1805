package c1;

import kotlin.coroutines.CoroutineContext;

/** Last-resort handling of a coroutine exception that no context handler took. */
public final class Ax {

    private Ax() {
    }

    /** Passes the exception to the current thread's uncaught-exception handler. */
    public static void do__2(CoroutineContext context, Throwable exception) {
        Thread current = Thread.currentThread();
        current.getUncaughtExceptionHandler().uncaughtException(current, exception);
    }
}
