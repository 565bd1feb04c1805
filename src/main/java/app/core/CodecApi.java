package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * The codec operations the renderers use: buffer exchange, output release, flushing and the
 * output surface.
 */
public interface CodecApi {
    void onStop();

    /** Index of a free input buffer, or a negative value when none is free. */
    int dequeueInput();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    /** Index of a filled output buffer, or a negative status code. */
    int dequeueOutput(MediaCodec.BufferInfo bufferInfo);

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoInfoHolder cryptoInfoHolder, long presentationTimeUs);

    void releaseOutputBuffer(int index, boolean render);

    void releaseOutputBuffer(int index, long renderTimeStampNs);

    void flush();

    void release();

    void setSurface(Surface surface);

    void setParameters(Bundle params);

    void setVideoScalingMode(int mode);

    MediaFormat getOutputFormat();
}
