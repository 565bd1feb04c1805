/*
 * Immutable holder that groups a request chunk, a listener, a raw payload, extension flags and an
 * int flag word. The constructor stores each argument as given, so the two arrays are shared with
 * the caller and not copied.
 */
package app.core;

import ads.common.ParamHolder;

public final class ParsedResponse {
    public final BufferChunk request;
    public final ParamHolder listener;
    public final byte[] payload;
    public final FlagHolder2[] extensions;
    public final int flags;

    public ParsedResponse(BufferChunk request, ParamHolder listener, byte[] payload, FlagHolder2[] extensions, int flags) {
        this.request = request;
        this.listener = listener;
        this.payload = payload;
        this.extensions = extensions;
        this.flags = flags;
    }
}
