package app.core;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {

  /** Maximum number of segments in an Ogg page. */
  public static final int MAX_PAYLOAD = 255;

  /** Page capture pattern, read as an unsigned int. */
  private static final long HEADER_PREFIX = 1332176723L;

  /** Length of the fixed part of the page header, before the segment table. */
  private static final int HEADER_CONSTANT_SIZE = 27;

  private static final long C_UNSET = -1L;

  /**
   * Segment count is read as an unsigned byte, so at most 255 entries are ever filled.
   */
  public final int[] segmentSizes = new int[MAX_PAYLOAD];

  public int headerType;

  public long granulePosition;

  public int segmentCount;

  public int pageSize;

  public int bodySize;

  public final SampleInput scratchBuffer = new SampleInput(MAX_PAYLOAD);

  /**
   * Peeks the next page header, including its segment table.
   *
   * @param input The {@link PeekableInput} to peek data from.
   * @param quiet Whether to return {@code false} rather than throwing an exception if the header
   *     cannot be populated.
   * @return Whether the page header was successfully populated.
   * @throws IOException If peeking data fails, or the page uses an unsupported stream revision.
   */
  public boolean readPage(PeekableInput input, boolean quiet)
      throws IOException {
    // Fields are reset first so a failed read leaves zeros, not values from the previous page.
    headerType = 0;
    granulePosition = 0;
    segmentCount = 0;
    pageSize = 0;
    bodySize = 0;

    scratchBuffer.reset(HEADER_CONSTANT_SIZE);
    boolean headerPeeked;
    try {
      headerPeeked = input.peekFully(scratchBuffer.buffer, 0, 27, quiet);
    } catch (EOFException e) {
      if (!quiet) {
        throw e;
      }
      headerPeeked = false;
    }
    // A wrong capture pattern returns false even when not quiet.
    if (!headerPeeked
        || scratchBuffer.readUnsignedIntMixedEndian() != HEADER_PREFIX) {
      return false;
    }

    int revisionByte = scratchBuffer.readUnsignedByte();
    if (revisionByte != 0) {
      if (quiet) {
        return false;
      } else {
        throw MalformedDataException.create("unsupported bit stream revision");
      }
    }

    headerType = scratchBuffer.readUnsignedByte();
    granulePosition = scratchBuffer.readLittleEndianLong();
    // The three remaining 32-bit header fields are read only to advance past them.
    scratchBuffer.readLittleEndianUnsignedInt();
    scratchBuffer.readLittleEndianUnsignedInt();
    scratchBuffer.readLittleEndianUnsignedInt();

    segmentCount = scratchBuffer.readUnsignedByte();
    // For example, 3 segments give a 30-byte header.
    pageSize = HEADER_CONSTANT_SIZE + segmentCount;

    scratchBuffer.reset(segmentCount);
    boolean segmentsPeeked;
    try {
      segmentsPeeked = input.peekFully(scratchBuffer.buffer, 0, segmentCount, quiet);
    } catch (EOFException e) {
      if (!quiet) {
        throw e;
      }
      segmentsPeeked = false;
    }
    if (!segmentsPeeked) {
      return false;
    }
    for (int i = 0; i < segmentCount; ++i) {
      // Body size is the sum of segment sizes; for example, 255, 255 and 10 give 520.
      segmentSizes[i] = scratchBuffer.readUnsignedByte();
      bodySize += segmentSizes[i];
    }

    return true;
  }

  /**
   * Skips to the next Ogg page, invoking {@link PeekableInput#skipFully(int)} to skip each byte
   * until a page header is found.
   *
   * <p>If no page header is found, skips the remaining bytes up to {@code exitOffset}, or to the
   * end of the input, and returns {@code false}.
   *
   * @param input The {@link PeekableInput} to read from.
   * @param exitOffset The offset at which to stop searching. Pass {@link #C_UNSET} to use the end
   *     of the input as the exit condition.
   * @return Whether another page was encountered before the exit condition was triggered.
   * @throws IOException If peeking/reading from the input fails.
   */
  public boolean seekNextPage(PeekableInput input, long exitOffset)
      throws IOException {
    // Peeking must start at the read position, or skipped bytes and peeked bytes would disagree.
    Checks.checkArgument(input.getPeekPosition() == input.getPosition());
    scratchBuffer.reset(4);
    // Searches only while a full 4-byte pattern still fits before exitOffset.
    while (exitOffset == C_UNSET || input.getPeekPosition() + 4 < exitOffset) {
      boolean peeked = false;
      try {
        peeked = input.peekFully(scratchBuffer.buffer, 0, 4, true);
      } catch (EOFException e) {
        // End of input ends the search.
      }
      if (!peeked) {
        break;
      }
      // Rewinds the scratch buffer, since the previous read advanced it.
      scratchBuffer.seek(0);
      if (scratchBuffer.readUnsignedIntMixedEndian() == HEADER_PREFIX) {
        // Resets the peek position so the following readPage peeks from the page start.
        input.peekOffset = 0;
        return true;
      }
      // Advances one byte at a time so a pattern at any offset is found.
      input.skipFully(1);
    }

    // No page found: consumes the rest up to exitOffset or end of input.
    while ((exitOffset == C_UNSET || input.getPeekPosition() < exitOffset)
        && input.skipByte() != C_UNSET) {}
    return false;
  }
}
