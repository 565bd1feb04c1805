package app.core;

import java.nio.charset.Charset;

/**
 * Frame-level helpers of the ID3 tag reader: undoing unsynchronisation, checking that a tag's
 * frames fit its data, and decoding one frame. Text information frames become ParcelableEntry
 * (id, value) and comment frames CommentFrame; the other frame types have no entry class here and
 * are skipped.
 */
public final class Id3Frames {
    private static final String TAG = "Id3Decoder";

    private static final int FRAME_FLAG_V3_IS_COMPRESSED = 0x0080;
    private static final int FRAME_FLAG_V3_IS_ENCRYPTED = 0x0040;
    private static final int FRAME_FLAG_V3_HAS_GROUP_IDENTIFIER = 0x0020;
    private static final int FRAME_FLAG_V4_IS_COMPRESSED = 0x0008;
    private static final int FRAME_FLAG_V4_IS_ENCRYPTED = 0x0004;
    private static final int FRAME_FLAG_V4_HAS_GROUP_IDENTIFIER = 0x0040;
    private static final int FRAME_FLAG_V4_IS_UNSYNCHRONIZED = 0x0002;
    private static final int FRAME_FLAG_V4_HAS_DATA_LENGTH = 0x0001;

    private static final int ID3_TEXT_ENCODING_ISO_8859_1 = 0;
    private static final int ID3_TEXT_ENCODING_UTF_16 = 1;
    private static final int ID3_TEXT_ENCODING_UTF_16BE = 2;
    private static final int ID3_TEXT_ENCODING_UTF_8 = 3;

    private Id3Frames() {
    }

    /**
     * Removes each 0x00 that follows a 0xFF in the next length bytes, in place, and returns the
     * shortened length.
     */
    public static int removeUnsynchronization(int length, SampleInput data) {
        byte[] bytes = data.buffer;
        int startPosition = data.position;
        for (int i = startPosition; i + 1 < startPosition + length; i++) {
            if ((bytes[i] & 0xFF) == 0xFF && bytes[i + 1] == 0x00) {
                int relativePosition = i - startPosition;
                System.arraycopy(bytes, i + 2, bytes, i + 1, length - relativePosition - 2);
                length--;
            }
        }
        return length;
    }

    /**
     * Walks the frame headers up to the limit and tells whether every frame fits; the position is
     * left where it was.
     */
    public static boolean validateFrames(SampleInput id3Data, int majorVersion, int frameHeaderSize,
            boolean unsignedIntFrameSizeHack) {
        int startPosition = id3Data.position;
        try {
            while (id3Data.limit - id3Data.position >= frameHeaderSize) {
                int id;
                long frameSize;
                int flags;
                if (majorVersion >= 3) {
                    id = id3Data.readBigEndianInt();
                    frameSize = id3Data.readBigEndianInt() & 0xFFFFFFFFL;
                    flags = id3Data.readUnsignedShortBigEndian();
                } else {
                    id = id3Data.readUnsigned24BitBigEndian();
                    frameSize = id3Data.readUnsigned24BitBigEndian();
                    flags = 0;
                }
                if (id == 0 && frameSize == 0 && flags == 0) {
                    // Padding: nothing follows.
                    return true;
                }
                if (majorVersion == 4 && !unsignedIntFrameSizeHack) {
                    // Version 4 sizes are synchsafe: no byte may have its top bit set.
                    if ((frameSize & 0x808080L) != 0) {
                        return false;
                    }
                    frameSize = (frameSize & 0xFF) | (((frameSize >> 8) & 0xFF) << 7)
                            | (((frameSize >> 16) & 0xFF) << 14) | (((frameSize >> 24) & 0xFF) << 21);
                }
                boolean hasGroupIdentifier = false;
                boolean hasDataLength = false;
                if (majorVersion == 4) {
                    hasGroupIdentifier = (flags & FRAME_FLAG_V4_HAS_GROUP_IDENTIFIER) != 0;
                    hasDataLength = (flags & FRAME_FLAG_V4_HAS_DATA_LENGTH) != 0;
                } else if (majorVersion == 3) {
                    hasGroupIdentifier = (flags & FRAME_FLAG_V3_HAS_GROUP_IDENTIFIER) != 0;
                    // A compressed version 3 frame starts with its decompressed length.
                    hasDataLength = (flags & FRAME_FLAG_V3_IS_COMPRESSED) != 0;
                }
                int minimumFrameSize = 0;
                if (hasGroupIdentifier) {
                    minimumFrameSize++;
                }
                if (hasDataLength) {
                    minimumFrameSize += 4;
                }
                if (frameSize < minimumFrameSize) {
                    return false;
                }
                if (id3Data.limit - id3Data.position < frameSize) {
                    return false;
                }
                id3Data.skipBytes((int) frameSize);
            }
            return true;
        } finally {
            id3Data.setPosition(startPosition);
        }
    }

    /**
     * Reads one frame from the position and returns its entry, or null for padding, a frame the
     * filter rejects, a compressed or encrypted frame, or a frame type with no entry class. The
     * position always ends after the frame (or at the limit).
     */
    public static Entry decodeFrame(int majorVersion, SampleInput id3Data, boolean unsignedIntFrameSizeHack,
            int frameHeaderSize, FrameFilter frameFilter) {
        int frameId0 = id3Data.readUnsignedByte();
        int frameId1 = id3Data.readUnsignedByte();
        int frameId2 = id3Data.readUnsignedByte();
        int frameId3 = majorVersion >= 3 ? id3Data.readUnsignedByte() : 0;

        int frameSize;
        if (majorVersion == 4) {
            frameSize = id3Data.readBigEndianNonNegativeInt();
            if (!unsignedIntFrameSizeHack) {
                frameSize = (frameSize & 0xFF) | (((frameSize >> 8) & 0xFF) << 7)
                        | (((frameSize >> 16) & 0xFF) << 14) | (((frameSize >> 24) & 0xFF) << 21);
            }
        } else if (majorVersion == 3) {
            frameSize = id3Data.readBigEndianNonNegativeInt();
        } else {
            frameSize = id3Data.readUnsigned24BitBigEndian();
        }

        int flags = majorVersion >= 3 ? id3Data.readUnsignedShortBigEndian() : 0;
        if (frameId0 == 0 && frameId1 == 0 && frameId2 == 0 && frameId3 == 0 && frameSize == 0 && flags == 0) {
            // Padding: skip the rest of the tag.
            id3Data.setPosition(id3Data.limit);
            return null;
        }

        int nextFramePosition = id3Data.position + frameSize;
        if (nextFramePosition > id3Data.limit) {
            LogUtil.w(TAG, "Frame size exceeds remaining tag data");
            id3Data.setPosition(id3Data.limit);
            return null;
        }

        if (frameFilter != null && !frameFilter.evaluate(majorVersion, frameId0, frameId1, frameId2, frameId3)) {
            id3Data.setPosition(nextFramePosition);
            return null;
        }

        boolean isCompressed = false;
        boolean isEncrypted = false;
        boolean isUnsynchronized = false;
        boolean hasDataLength = false;
        boolean hasGroupIdentifier = false;
        if (majorVersion == 3) {
            isCompressed = (flags & FRAME_FLAG_V3_IS_COMPRESSED) != 0;
            isEncrypted = (flags & FRAME_FLAG_V3_IS_ENCRYPTED) != 0;
            hasGroupIdentifier = (flags & FRAME_FLAG_V3_HAS_GROUP_IDENTIFIER) != 0;
            hasDataLength = isCompressed;
        } else if (majorVersion == 4) {
            hasGroupIdentifier = (flags & FRAME_FLAG_V4_HAS_GROUP_IDENTIFIER) != 0;
            isCompressed = (flags & FRAME_FLAG_V4_IS_COMPRESSED) != 0;
            isEncrypted = (flags & FRAME_FLAG_V4_IS_ENCRYPTED) != 0;
            isUnsynchronized = (flags & FRAME_FLAG_V4_IS_UNSYNCHRONIZED) != 0;
            hasDataLength = (flags & FRAME_FLAG_V4_HAS_DATA_LENGTH) != 0;
        }

        if (isCompressed || isEncrypted) {
            LogUtil.w(TAG, "Skipping unsupported compressed or encrypted frame");
            id3Data.setPosition(nextFramePosition);
            return null;
        }

        if (hasGroupIdentifier) {
            frameSize--;
            id3Data.skipBytes(1);
        }
        if (hasDataLength) {
            frameSize -= 4;
            id3Data.skipBytes(4);
        }
        if (isUnsynchronized) {
            frameSize = removeUnsynchronization(frameSize, id3Data);
        }

        try {
            if (frameId0 == 'T' && frameId1 == 'X' && frameId2 == 'X' && (majorVersion == 2 || frameId3 == 'X')) {
                // User-defined text (TXXX) has a description besides the value: no entry class here.
                return null;
            } else if (frameId0 == 'T') {
                String id = frameId(majorVersion, frameId0, frameId1, frameId2, frameId3);
                return decodeTextInformationFrame(id3Data, frameSize, id);
            } else if ((frameId0 == 'C' && frameId1 == 'O' && frameId2 == 'M' && (frameId3 == 'M' || majorVersion == 2))) {
                return decodeCommentFrame(id3Data, frameSize);
            }
            return null;
        } finally {
            id3Data.setPosition(nextFramePosition);
        }
    }

    // A text frame: one encoding byte, then the value in that encoding.
    private static Entry decodeTextInformationFrame(SampleInput id3Data, int frameSize, String id) {
        if (frameSize < 1) {
            // Frame is malformed.
            return null;
        }
        int encoding = id3Data.readUnsignedByte();
        Charset charset = charsetFor(encoding);
        byte[] data = new byte[frameSize - 1];
        id3Data.readBytes(data, 0, frameSize - 1);
        int valueEndIndex = indexOfEos(data, 0, encoding);
        String value = new String(data, 0, valueEndIndex, charset);
        return new ParcelableEntry(id, value);
    }

    // A comment frame: encoding byte, three-letter language, description and text.
    private static Entry decodeCommentFrame(SampleInput id3Data, int frameSize) {
        if (frameSize < 4) {
            // Frame is malformed.
            return null;
        }
        int encoding = id3Data.readUnsignedByte();
        Charset charset = charsetFor(encoding);

        byte[] data = new byte[3];
        id3Data.readBytes(data, 0, 3);
        String language = new String(data, 0, 3, Charset.forName("ISO-8859-1"));

        data = new byte[frameSize - 4];
        id3Data.readBytes(data, 0, frameSize - 4);

        int descriptionEndIndex = indexOfEos(data, 0, encoding);
        String description = new String(data, 0, descriptionEndIndex, charset);

        int textStartIndex = descriptionEndIndex + delimiterLength(encoding);
        int textEndIndex = indexOfEos(data, textStartIndex, encoding);
        String text = decodeStringIfValid(data, textStartIndex, textEndIndex, charset);

        return new CommentFrame(language, description, text);
    }

    private static Charset charsetFor(int encodingByte) {
        switch (encodingByte) {
            case ID3_TEXT_ENCODING_UTF_16:
                return Charset.forName("UTF-16");
            case ID3_TEXT_ENCODING_UTF_16BE:
                return Charset.forName("UTF-16BE");
            case ID3_TEXT_ENCODING_UTF_8:
                return Charset.forName("UTF-8");
            case ID3_TEXT_ENCODING_ISO_8859_1:
            default:
                return Charset.forName("ISO-8859-1");
        }
    }

    private static String frameId(int majorVersion, int frameId0, int frameId1, int frameId2, int frameId3) {
        return majorVersion == 2
                ? String.format("%c%c%c", frameId0, frameId1, frameId2)
                : String.format("%c%c%c%c", frameId0, frameId1, frameId2, frameId3);
    }

    // Index of the end-of-string terminator from fromIndex, or data.length when there is none.
    private static int indexOfEos(byte[] data, int fromIndex, int encoding) {
        int terminationPos = indexOfZeroByte(data, fromIndex);

        // For single byte encoding charsets, we're done.
        if (encoding == ID3_TEXT_ENCODING_ISO_8859_1 || encoding == ID3_TEXT_ENCODING_UTF_8) {
            return terminationPos;
        }

        // Otherwise ensure an even offset and look for a second zero byte.
        while (terminationPos < data.length - 1) {
            if ((terminationPos - fromIndex) % 2 == 0 && data[terminationPos + 1] == (byte) 0) {
                return terminationPos;
            }
            terminationPos = indexOfZeroByte(data, terminationPos + 1);
        }

        return data.length;
    }

    private static int indexOfZeroByte(byte[] data, int fromIndex) {
        for (int i = fromIndex; i < data.length; i++) {
            if (data[i] == (byte) 0) {
                return i;
            }
        }
        return data.length;
    }

    private static int delimiterLength(int encodingByte) {
        return (encodingByte == ID3_TEXT_ENCODING_ISO_8859_1 || encodingByte == ID3_TEXT_ENCODING_UTF_8) ? 1 : 2;
    }

    // The bytes from..to as a string, or "" when the range is empty or out of bounds.
    private static String decodeStringIfValid(byte[] data, int from, int to, Charset charset) {
        if (to <= from || to > data.length) {
            return "";
        }
        return new String(data, from, to - from, charset);
    }
}
