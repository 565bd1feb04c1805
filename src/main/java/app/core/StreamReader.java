/*
 * Reads from a buffered extractor input into a track sink. It also supports seeking and checks for
 * more data.
 */
package app.core;

import java.io.IOException;

public interface StreamReader {
  int read(BufferedExtractorInput input, SessionInfo seekPosition) throws IOException, InterruptedException;

  void seek(long position, long time);

  void setSink(TrackSource output);

  boolean hasMore(BufferedExtractorInput input) throws IOException, InterruptedException;
}
