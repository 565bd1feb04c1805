/*
 * Holds the reader, the timestamp adjuster and a 64-byte bit scratch buffer for one session, plus
 * three mutable status flags.
 */
package app.core;

public final class SampleSession {


  public final PtsTimestampAdjuster clock;


  public final BitBuffer scratch;

  public final StreamReader sink;

  public boolean endOfStream;
  public boolean decodeOnly;
  public boolean ready;


  public SampleSession(StreamReader sink, PtsTimestampAdjuster clock) {
    this.sink = sink;
    this.clock = clock;
    this.scratch = new BitBuffer(64, new byte[64]);

  }

}
