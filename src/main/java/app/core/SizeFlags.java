package app.core;

import java.util.function.Supplier;

/**
 * Switch built into the SDK: off, so a banner with an invalid ad size is still requested.
 */
public final class SizeFlags {
    public static final Supplier<Boolean> FAIL_INVALID_AD_SIZE = () -> false;
}
