package app.core;

import java.io.IOException;

public interface StreamReader {
  /**
   * read and hasMore may block and throw IOException or InterruptedException.
   */
  int read(BufferedExtractorInput input, SeekPosition seekPosition) throws IOException, InterruptedException;

  void seek(long position, long time);

  void setSink(StreamWriter output);

  boolean hasMore(BufferedExtractorInput input) throws IOException, InterruptedException;
}
