package app.core;

import java.nio.charset.StandardCharsets;

/**
 * UTF-8 for the message code: encoding into a byte array, the encoded length, validation and
 * strict decoding.
 */
public final class ByteStringCodec {
    public static final ByteStringCodec INSTANCE = new ByteStringCodec();
    public static final ByteStringCodec UTF8_VALIDATOR = INSTANCE;

    /** Decodes size bytes from index; malformed UTF-8 throws ParseException. */
    public final String decodeUtf8(byte[] bytes, int index, int size) throws ParseException {
        if ((index | size | bytes.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
        }
        if (partialIsValidUtf8(0, index, index + size, bytes) != 0) {
            throw ParseException.invalidUtf8();
        }
        return new String(bytes, index, size, StandardCharsets.UTF_8);
    }

    /**
     * Checks bytes[index, limit) as UTF-8. Returns 0 when they end on a whole character, -1 when
     * they are malformed and 1 when they end inside a character. Only a state of
     * 0 (start of a character) is accepted as the starting state here; any other gives -1.
     */
    public final int partialIsValidUtf8(int state, int index, int limit, byte[] bytes) {
        if (state != 0) {
            return -1;
        }
        while (index < limit) {
            int first = bytes[index++];
            if (first >= 0) {
                continue;
            }
            if (first < (byte) 0xE0) {
                // Two bytes; C0 and C1 would be overlong.
                if (index >= limit) {
                    return 1;
                }
                if (first < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (first < (byte) 0xF0) {
                // Three bytes; no overlong forms and no surrogates.
                if (index >= limit - 1) {
                    return 1;
                }
                int second = bytes[index++];
                if (second > (byte) 0xBF
                        || (first == (byte) 0xE0 && second < (byte) 0xA0)
                        || (first == (byte) 0xED && second >= (byte) 0xA0)
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                // Four bytes, up to U+10FFFF.
                if (index >= limit - 2) {
                    return 1;
                }
                int second = bytes[index++];
                if (second > (byte) 0xBF
                        || (((first << 28) + (second - (byte) 0x90)) >> 30) != 0
                        || bytes[index++] > (byte) 0xBF
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
        return 0;
    }

    /** The number of bytes the string takes in UTF-8; an unpaired surrogate throws EncodingException. */
    public static int encodedLength(String string) {
        int length = string.length();
        long bytes = length;
        for (int i = 0; i < length; i++) {
            char c = string.charAt(i);
            if (c < 0x80) {
                continue;
            }
            if (c < 0x800) {
                bytes += 1;
            } else if (Character.isSurrogate(c)) {
                if (!Character.isHighSurrogate(c) || i + 1 >= length
                        || !Character.isLowSurrogate(string.charAt(i + 1))) {
                    throw new EncodingException(i, length);
                }
                // A pair is two chars and four bytes.
                bytes += 2;
                i++;
            } else {
                bytes += 2;
            }
        }
        if (bytes > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + bytes);
        }
        return (int) bytes;
    }

    /**
     * Encodes the string into out from offset, using at most length bytes, and returns the index
     * after the last byte written. Running out of room throws ArrayIndexOutOfBoundsException; an
     * unpaired surrogate throws EncodingException.
     */
    public static int encodeUtf8Into(String string, byte[] out, int offset, int length) {
        int utf16Length = string.length();
        int j = offset;
        int limit = offset + length;
        for (int i = 0; i < utf16Length; i++) {
            char c = string.charAt(i);
            if (c < 0x80 && j < limit) {
                out[j++] = (byte) c;
            } else if (c < 0x800 && j <= limit - 2) {
                out[j++] = (byte) (0xC0 | (c >>> 6));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (!Character.isSurrogate(c) && c >= 0x800 && j <= limit - 3) {
                out[j++] = (byte) (0xE0 | (c >>> 12));
                out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (j <= limit - 4) {
                char low;
                if (!Character.isHighSurrogate(c) || i + 1 == utf16Length
                        || !Character.isLowSurrogate(low = string.charAt(i + 1))) {
                    throw new EncodingException(i, utf16Length);
                }
                i++;
                int codePoint = Character.toCodePoint(c, low);
                out[j++] = (byte) (0xF0 | (codePoint >>> 18));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                if (Character.isSurrogate(c) && (i + 1 == utf16Length
                        || !Character.isSurrogatePair(c, string.charAt(i + 1)))) {
                    throw new EncodingException(i, utf16Length);
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
            }
        }
        return j;
    }
}
