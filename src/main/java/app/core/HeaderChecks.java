package app.core;

/**
 * Checks the start of a Vorbis header packet.
 */
public final class HeaderChecks {
    private HeaderChecks() {
    }

    /**
     * True when header starts with headerType followed by "vorbis". When it does not, returns false
     * if quiet is set and throws otherwise. Advances the reader past the bytes checked.
     */
    public static boolean matchesHeader(int headerType, SampleInput header, boolean quiet) throws ParseError {
        if (header.limit - header.position < 7) {
            if (quiet) {
                return false;
            }
            throw ParseError.create("too short header: " + (header.limit - header.position), null);
        }
        if (header.readUnsignedByte() != headerType) {
            if (quiet) {
                return false;
            }
            throw ParseError.create("expected header type " + Integer.toHexString(headerType), null);
        }
        if (header.readUnsignedByte() != 'v' || header.readUnsignedByte() != 'o' || header.readUnsignedByte() != 'r'
                || header.readUnsignedByte() != 'b' || header.readUnsignedByte() != 'i' || header.readUnsignedByte() != 's') {
            if (quiet) {
                return false;
            }
            throw ParseError.create("expected characters 'vorbis'", null);
        }
        return true;
    }
}
