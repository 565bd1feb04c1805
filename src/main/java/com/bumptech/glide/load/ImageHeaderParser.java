package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.ObjectPool;

/**
 * Reads an image's header: its type, and its EXIF orientation (-1 when unknown).
 */
public interface ImageHeaderParser {
    /** The image types a parser can tell apart; the _A kinds have an alpha channel. */
    enum ImageType {
        GIF,
        JPEG,
        RAW,
        PNG_A,
        PNG,
        WEBP_A,
        WEBP,
        UNKNOWN
    }

    /** The type of the image the stream starts with. */
    ImageType new_(InputStream is) throws IOException;

    /** The type of the image the buffer holds. */
    ImageType for_(ByteBuffer byteBuffer) throws IOException;

    /** The EXIF orientation, or -1; byteArrayPool lends the read buffers. */
    int do__2(InputStream is, ObjectPool byteArrayPool) throws IOException;
}
