/*
 * Reads the bytes of a ConcatenatedByteSequence in order. A SequenceIterator yields one
 * ByteSequence at a time, and each is read through its own ByteSequenceIterator held in
 * currentChunk. When a chunk runs out, nextByte moves to the next one, so hasNext only has to
 * check currentChunk for null.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ByteStreamIterator extends ByteCursor {

  public final SequenceIterator sourceIterator;

  public ByteCursor currentChunk;

  public ByteStreamIterator(ConcatenatedByteSequence sequence) {
    super(1);
    SequenceIterator iterator = new SequenceIterator(sequence);
    this.sourceIterator = iterator;
    // The first chunk is loaded up front. A sequence with no parts leaves currentChunk null, so
    // hasNext is false at once.
    this.currentChunk = this.advance();
  }

  @Override
  public final byte nextByte() {
    ByteCursor chunk = this.currentChunk;
    if (chunk == null) {
      throw new NoSuchElementException();
    } else {
      byte value = chunk.nextByte();
      // The check runs after the read, so the iterator moves past a used-up chunk before the
      // caller asks hasNext.
      if (!this.currentChunk.hasNext()) {
        this.currentChunk = this.advance();
      }

      return value;
    }
  }

  public final ByteSequenceIterator advance() {
    SequenceIterator iterator = this.sourceIterator;
    if (iterator.hasNext()) {
      ByteSequence sequence = iterator.next();
      return new ByteSequenceIterator(sequence);
    }
    return null;
  }

  @Override
  public final boolean hasNext() {
    return this.currentChunk != null;
  }
}
