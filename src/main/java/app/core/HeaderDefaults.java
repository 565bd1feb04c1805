package app.core;

import java.util.Collections;
import java.util.Set;

/**
 * The request headers every http request of the ad SDK adds by default: none, and the set cannot
 * be changed.
 */
public final class HeaderDefaults {
    public static final Set VALUES = Collections.emptySet();

    private HeaderDefaults() {
    }
}
