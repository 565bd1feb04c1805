package app.core;

/**
 * Thrown when a media codec fails while decoding; names the codec that failed.
 */
public class DecoderException extends Exception {
    public final CodecInfo codecInfo;

    public DecoderException(Throwable cause, CodecInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.codecName), cause);
        this.codecInfo = codecInfo;
    }
}
