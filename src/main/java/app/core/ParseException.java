package app.core;

import java.io.IOException;

/**
 * Thrown when bytes do not form a valid protocol message. The factories give the message for each
 * kind of damage.
 */
public class ParseException extends IOException {
    // Read by callers only to make sure this class is loaded.
    public static final int CODE = 0;
    // Set when the damage was found while reading a stream rather than a byte array.
    public boolean unfinishedMessage;

    public ParseException(String description) {
        super(description);
    }

    public static ParseException truncatedMessage() {
        return new ParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  "
                + "This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static ParseException negativeSize() {
        return new ParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ParseException malformedVarint() {
        return new ParseException("CodedInputStream encountered a malformed varint.");
    }

    public static ParseException invalidEndTag() {
        return new ParseException("Protocol message end-group tag did not match expected tag.");
    }

    public static InvalidWireTypeException invalidWireType() {
        return new InvalidWireTypeException();
    }

    public static ParseException invalidUtf8() {
        return new ParseException("Protocol message had invalid UTF-8.");
    }

}
