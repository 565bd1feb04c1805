package app.core;

import java.util.Locale;

/**
 * Formats the log messages of a service connection: the prefix names the connection.
 */
public final class PlayCoreLogger {
    public final String prefix;

    public PlayCoreLogger(String prefix) {
        this.prefix = prefix;
    }

    /** The message with args put in its format specifiers, after the prefix. */
    public static String format(String prefix, String message, Object... args) {
        if (args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        return prefix + " : " + message;
    }

    /** Logs the message at debug level when the "PlayCore" tag allows it. */
    public final void debug(String message, Object... args) {
        if (android.util.Log.isLoggable("PlayCore", 3)) {
            android.util.Log.d("PlayCore", format(this.prefix, message, args));
        }
    }
}
