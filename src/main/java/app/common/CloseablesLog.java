package app.common;

import java.util.logging.Logger;

/**
 * The logger that failures while closing a stream are reported to.
 */
public final class CloseablesLog {
    public static final Logger logger = Logger.getLogger("com.google.common.io.Closeables");

    private CloseablesLog() {
    }
}
