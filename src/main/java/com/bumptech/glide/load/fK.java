/*
 * Asks each ImageHeaderParser in list order about an image source and returns the first answer
 * that is not the no-result value, which is -1 for the int query and UNKNOWN for the type queries.
 * The two stream methods make the stream markable, mark it once and reset it after every parser,
 * so each parser reads from the same start. A null source returns the no-result value without
 * consulting any parser.
 */
package com.bumptech.glide.load;

import ViewIdentifiers.MarkableInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ObjectPool;

public final class fK {
    public static int do__2(ObjectPool byteArrayPool, InputStream is, List parsers) throws IOException {
        if (is == null) {
            return -1;
        }
        // When the stream can't mark itself, the local is replaced by a MarkableInputStream that
        // draws buffers from the pool; the caller keeps its own unwrapped reference.
        if (!is.markSupported()) {
            is = new MarkableInputStream(is, byteArrayPool);
        }
        // The mark stays valid for 5242880 bytes read; under the InputStream contract, reset may
        // throw IOException if a parser reads past that.
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            try {
                int orientation = parser.do__2(is, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Reset sits in finally, so it runs after a match, a miss or an exception; an
                // exception still ends the loop once the reset is done.
                is.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType for_(ObjectPool byteArrayPool, InputStream is, List parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new MarkableInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.new_(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType if__2(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            // The buffer goes to each parser as is; this method does not reposition it between
            // parsers.
            ImageHeaderParser.ImageType type = parsers.get(i).for_(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
