/*
 * Exception raised when a decoder cannot be set up; its message joins the error code and the
 * format. One constructor takes any exception and reads MediaCodec diagnostic info on API 21 and
 * above; the other takes a CodecLookupException with an int code.
 */
package app.core;

import android.media.MediaCodec;

public final class DecoderInitException extends Exception {
    public DecoderInitException(Format format, Exception cause, String errorCode) {
        super(strings.AudioKeys.join("Decoder init failed: ", errorCode, ", ", String.valueOf(format)), cause);
        String mimeType = format.sampleMimeType;
        if (ReaderDefaults.sdkInt >= 21 && cause instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException)cause).getDiagnosticInfo();
        }

    }

    public DecoderInitException(Format format, CodecLookupException cause, int errorCode) {
        super("Decoder init failed: [" + errorCode + "], " + format, cause);
        String mimeType = format.sampleMimeType;
        Math.abs(errorCode);
    }
}
