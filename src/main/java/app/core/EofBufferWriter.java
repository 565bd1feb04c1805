/*
 * Buffer mapper registered under the tag "eof " whose parseBuffer ignores its input.
 */
package app.core;

import java.nio.ByteBuffer;

public final class EofBufferWriter extends BufferMapper 
{
    public EofBufferWriter()
    {
        super("eof ");
    }

    @Override
    public final void parseBuffer(ByteBuffer bytebuffer)
    {
    }
}
