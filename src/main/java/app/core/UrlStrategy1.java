package app.core;

import java.util.function.Supplier;

/**
 * The switch UrlResolver holds as strategy1: whether a failed click URL attestation is reported
 * (ErrorLoggingMapper reads it). Off.
 */
public final class UrlStrategy1 implements Supplier<Boolean> {

    @Override
    public final Boolean get() {
        return Boolean.FALSE;
    }
}
