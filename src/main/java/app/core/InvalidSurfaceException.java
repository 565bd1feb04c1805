/*
 * Decoder exception for an illegal-state failure tied to an output surface. The surface's identity
 * hash and validity are queried but not stored.
 */
package app.core;

import android.view.Surface;

public final class InvalidSurfaceException extends DecoderException {

    public InvalidSurfaceException(IllegalStateException illegalStateException, CodecInfo decoderInfo, Surface surface) {
        super(illegalStateException, decoderInfo);
        System.identityHashCode(surface);
        if (surface != null) {
            surface.isValid();
        }
    }
}
