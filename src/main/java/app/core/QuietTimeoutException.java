/*
 * Timeout exception that skips stack capture by setting an empty trace and returning itself from
 * fillInStackTrace.
 */
package app.core;

import java.util.concurrent.TimeoutException;

public final class QuietTimeoutException extends TimeoutException {

        public QuietTimeoutException(String message) {
            super(message);
        }

        @Override
        public final synchronized Throwable fillInStackTrace() {
            setStackTrace(new StackTraceElement[0]);
            return this;
        }
    }
