package app.core;

import java.nio.charset.Charset;

/** The charset text is encoded with (UTF-8, as CodecHolder.UTF8). */
public final class TextEncoding {
    public static final Charset CHARSET = CodecHolder.UTF8;

    private TextEncoding() {
    }
}
