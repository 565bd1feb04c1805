/*
 * Declares seeking by index and time, and reading one sample from input.
 */
package app.core;

import java.io.IOException;

public interface SeekHandler {

    public void seekTo(int index, long timeUs) throws ContainerException;

    public boolean readSample(ExtractorInput input, long timeUs) throws IOException;

    public void seekToUs(long timeUs);

}
