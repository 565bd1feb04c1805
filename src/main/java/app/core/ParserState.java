/*
 * Mutable holder of a parser's current segment, offset, state, length, 8-byte header, pending
 * queue and chunk buffer.
 */
package app.core;

import java.util.ArrayDeque;

public final class ParserState {
  public Segment current;
  public long offset;
  public int state;
  public int length;
  public final byte[] header = new byte[8];

  public final ArrayDeque pending = new ArrayDeque<>();

  public final ChunkBuffer buffer = new ChunkBuffer();
}
