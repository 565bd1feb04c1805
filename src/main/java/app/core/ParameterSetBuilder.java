package app.core;

import android.content.Context;

/**
 * Builds a {@link ParameterSet}; starts from the defaults for the given context.
 */
public final class ParameterSetBuilder {
    public final Context context;
    /** Tunneling is off unless asked for. */
    public boolean tunnelingEnabled;

    public ParameterSetBuilder(Context context) {
        this.context = context;
    }
}
