/*
 * Stateless mapper that turns a TimeoutException into an already completed future holding
 * AdRequestError code 5.
 */
package app.core;

import java.util.concurrent.TimeoutException;

public final class TimeoutMapper implements AsyncCallable {
    public static final TimeoutMapper INSTANCE = new TimeoutMapper();

    @Override
    public final AdRef call(Object obj) {
        // Input that is not a TimeoutException throws ClassCastException.
        TimeoutException timeout = (TimeoutException) obj;
        AdRequestError error = new AdRequestError(5);
        return new CompletedFuture(error);
    }
}
