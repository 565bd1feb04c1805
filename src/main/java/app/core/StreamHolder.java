package app.core;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Collects bytes written to {@link #stream} as URL-safe base64 without line breaks.
 */
public final class StreamHolder {
    public ByteArrayOutputStream bytes = new ByteArrayOutputStream(4096);
    public Base64OutputStream stream = new Base64OutputStream(this.bytes, Base64.NO_WRAP | Base64.URL_SAFE);

    /**
     * Closes both streams and returns the text written; a failure to close gives "". The holder
     * cannot be written to afterwards.
     */
    @Override
    public final String toString() {
        try {
            this.stream.close();
        } catch (IOException e) {
            AdsLog.errorWithThrowable("HashManager: Unable to convert to Base64.", e);
        }
        try {
            this.bytes.close();
            return this.bytes.toString();
        } catch (IOException e) {
            AdsLog.errorWithThrowable("HashManager: Unable to convert to Base64.", e);
            return "";
        } finally {
            this.bytes = null;
            this.stream = null;
        }
    }
}
