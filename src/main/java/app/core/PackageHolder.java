package app.core;

import android.content.Context;

/**
 * The app's context, for the signal tasks that read the package, and the reporter their failures
 * go to.
 */
public final class PackageHolder {
    public final Context context;
    public final ErrorReporter reporter;
    /** The signals the tasks stored last, as the diagnostics report reads them; absent until stored. */
    public app.util.OptionalValue primarySignals = EmptyLink.EMPTY;
    public app.util.OptionalValue secondarySignals = EmptyLink.EMPTY;

    public PackageHolder(Context context, ErrorReporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }
}
