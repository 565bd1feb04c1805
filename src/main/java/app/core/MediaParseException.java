package app.core;

import java.io.IOException;

/**
 * Media data that could not be parsed.
 */
public final class MediaParseException extends IOException {
    /** Whether the data itself is malformed, rather than unsupported. */
    public final boolean contentIsMalformed;

    public MediaParseException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    /** The media data is malformed. */
    public static MediaParseException forMalformedData(String message, Throwable cause) {
        return new MediaParseException(message, cause, true);
    }
}
