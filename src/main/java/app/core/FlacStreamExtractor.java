/*
 * Parses a FLAC stream in a fixed order of states: skip any ID3 tag, peek the stream header, check
 * the marker, read metadata blocks into a FlacStreamInfo, check the first frame's sync code, then
 * copy frame bytes to the output. Each read() call does one step and returns RESULT_CONTINUE until
 * the frame stage reaches end of input. Frames are found by scanning pendingBuffer for the next
 * valid header. Bytes before that header are appended to the current sample, and the sample's
 * metadata is written once the header is found.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

/**
 * Extracts FLAC frames and their metadata from a stream.
 */
public final class FlacStreamExtractor implements ContainerExtractor {

  /** Frame marker (top 14 bits of the first 2 bytes). */
  private static final int FRAME_SYNC_CODE = 0x3FFE;

  /** The bytes "fLaC" read as an unsigned big-endian integer. */
  private static final long STREAM_MARKER = 1716281667L;

  private static final int BUFFER_SIZE = 32768;
  /**
   * A header search needs at least this many bytes after the candidate offset; with fewer left
   * before end of input, readFrames waits for more data.
   */
  private static final int MAX_FRAME_HEADER_SIZE = 16;

  private static final int RESULT_CONTINUE = 0;
  private static final int RESULT_END_OF_INPUT = -1;

  /*
   * States.
   */
  private static final int READ_ID3_METADATA_STATE = 0;
  private static final int PEEK_STREAM_HEADER_STATE = 1;
  private static final int READ_STREAM_MARKER_STATE = 2;
  private static final int READ_METADATA_BLOCKS_STATE = 3;
  private static final int READ_FIRST_FRAME_HEADER_STATE = 4;
  private static final int READ_FRAMES_STATE = 5;

  // Data buffers.
  public final SampleInput pendingBuffer;
  /**
   * Holds the 42 bytes peeked right after any ID3 tag, which are the 4-byte marker plus the 38
   * bytes that follow; they are later passed to toMediaFormat.
   */
  public final byte[] headerBuffer;
  public final OutputHolder searchResult;

  // Extractor outputs.
  public TrackSource trackOutput;
  public BufferHolder output;

  // Stream info.
  public int maxFrameSize;
  public EntryList metadata;

  // FLAC parsed state.
  public BoundedStream seeker;
  /**
   * Bytes of the current frame appended to output so far; reported as the sample size and reset
   * when the next header is found.
   */
  public int bytesWritten;
  public FlacStreamInfo streamInfo;

  // Extractor's state.
  public int state;
  /**
   * First sample number of the current frame, or -1 when readFrames must read it from the next
   * frame header.
   */
  public long position;
  public int blockSize;

  /**
   * Constructs a new {@link FlacStreamExtractor}.
   */
  public FlacStreamExtractor() {
    headerBuffer = new byte[42];
    pendingBuffer = new SampleInput(0, new byte[BUFFER_SIZE]);
    searchResult = new OutputHolder();
    state = READ_ID3_METADATA_STATE;
  }

  @Override
  public final void init(TrackSource output) {
    trackOutput = output;
    this.output = trackOutput.obtain(0, 1);
    trackOutput.reset();
  }

  @Override
  public final void seek(long position, long timeUs) {
    // Position 0 restarts the whole state order from the ID3 step; otherwise the BoundedStream
    // seeker, when present, gets the target time.
    if (position == 0) {
      state = READ_ID3_METADATA_STATE;
    } else if (seeker != null) {
      seeker.setSeekTarget(timeUs);
    }

    // A nonzero time leaves the sample number unknown, so -1 makes readFrames read it from the
    // next frame header; partial frame bytes and buffered data are dropped.
    this.position = timeUs != 0 ? -1 : 0;
    bytesWritten = 0;
    pendingBuffer.reset(0);
  }

  @Override
  public final boolean sniff(PeekableInput input) throws IOException {
    // Peek past any ID3 data before checking for the stream marker.
    final EntryList id3Metadata = new KeyHolder().parseId3(input, FrameFilter.DEFAULT);
    if (id3Metadata != null) {
      final int entryCount = id3Metadata.entries.length;
    }

    final byte[] marker = new byte[4];
    // Peeks the 4 bytes after any ID3 tag and assembles them big-endian; nothing is consumed, and
    // only an exact marker match returns true.
    input.peekFully(marker, 0, 4, false);
    final long value = (marker[0] & 0xFFL) << 24 | (marker[1] & 0xFFL) << 16
        | (marker[2] & 0xFFL) << 8 | marker[3] & 0xFFL;
    return value == STREAM_MARKER;
  }

  @Override
  public final int read(StreamSink2 input, SessionInfo seekPosition)
      throws IOException {
    // Each state does one step, advances state and returns RESULT_CONTINUE; only the frames state
    // can report end of input.
    int state = this.state;
    switch (state) {
      case READ_ID3_METADATA_STATE:
        readId3Metadata(input);
        return RESULT_CONTINUE;
      case PEEK_STREAM_HEADER_STATE:
        peekStreamHeader(input);
        return RESULT_CONTINUE;
      case READ_STREAM_MARKER_STATE:
        readStreamMarker(input);
        return RESULT_CONTINUE;
      case READ_METADATA_BLOCKS_STATE:
        readMetadataBlocks(input);
        return RESULT_CONTINUE;
      case READ_FIRST_FRAME_HEADER_STATE:
        readFirstFrameHeader(input);
        return RESULT_CONTINUE;
      default:
        return readFrames(input, seekPosition);
    }
  }

  // Private methods.

  private void readId3Metadata(StreamSink2 input)
      throws IOException {
    final PeekableInput in = (PeekableInput) input;
    in.peekOffset = 0;
    final long startPeekPosition = in.getPeekPosition();
    final EntryList id3Metadata = new KeyHolder().parseId3(in, null);
    // An empty tag is kept as null, so later code treats it like no tag.
    final EntryList parsedMetadata =
        id3Metadata != null && id3Metadata.entries.length != 0 ? id3Metadata : null;
    final long endPeekPosition = in.getPeekPosition();
    // The tag was parsed by peeking, so the same number of bytes is skipped here to consume it;
    // with no tag the skip is zero.
    in.skipFully((int) (endPeekPosition - startPeekPosition));
    metadata = parsedMetadata;
    state = PEEK_STREAM_HEADER_STATE;
  }

  private void peekStreamHeader(StreamSink2 input)
      throws IOException {
    ((PeekableInput) input).peekFully(headerBuffer, 0, 42, false);
    ((PeekableInput) input).peekOffset = 0;
    // The header is only peeked and the peek offset is reset, so the marker step reads the same
    // bytes again.
    state = READ_STREAM_MARKER_STATE;
  }

  private void readStreamMarker(StreamSink2 input)
      throws IOException {
    final byte[] marker = new byte[4];
    ((PeekableInput) input).readFully(marker, 0, 4, false);
    final long value = (marker[0] & 0xFFL) << 24 | (marker[1] & 0xFFL) << 16
        | (marker[2] & 0xFFL) << 8 | marker[3] & 0xFFL;
    if (value != STREAM_MARKER) {
      throw ParseError.create("Failed to read FLAC stream marker.", null);
    }
    state = READ_METADATA_BLOCKS_STATE;
  }

  private void readMetadataBlocks(StreamSink2 input)
      throws IOException {
    FlacStreamInfo streamInfo = this.streamInfo;
    boolean isLastMetadataBlock;
    // Loops over blocks until one has its last-block bit set; each pass peeks the 4-byte header so
    // the chosen branch can read or skip the whole block, header included.
    do {
      ((PeekableInput) input).peekOffset = 0;
      final BitBuffer scratch = new BitBuffer(4, new byte[4]);
      final PeekableInput in = (PeekableInput) input;
      in.peekFully(scratch.data, 0, 4, false);

      isLastMetadataBlock = scratch.readBit();
      final int type = scratch.readBits(7);
      // The block length includes its 4-byte header.
      final int length = scratch.readBits(24) + 4;

      // The 38 bytes are the 4-byte block header plus the stream info body, which FlacStreamInfo
      // reads from offset 4.
      if (type == 0) {
        final byte[] streamInfoBlock = new byte[38];
        in.readFully(streamInfoBlock, 0, 38, false);
        streamInfo = new FlacStreamInfo(4, streamInfoBlock);
      } else {
        // Every other block type needs stream info already parsed, so a stream whose first block
        // is not type 0 fails here.
        if (streamInfo == null) {
          throw new IllegalArgumentException();
        }
        if (type == 3) {
          final SampleInput seekTableData = new SampleInput(length);
          in.readFully(seekTableData.buffer, 0, length, false);
          final SeekTable seekTable = DefaultCodecs.readSeekTable(seekTableData);
          streamInfo = new FlacStreamInfo(streamInfo.minBlockSize, streamInfo.maxBlockSize,
              streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate,
              streamInfo.channels, streamInfo.bitsPerSample, streamInfo.totalSamples,
              seekTable, streamInfo.metadata);
        } else if (type == 4) {
          final SampleInput vorbisCommentData = new SampleInput(length);
          in.readFully(vorbisCommentData.buffer, 0, length, false);
          vorbisCommentData.skipBytes(4);
          EntryList vorbisMetadata = CommentParser.parseComments(
              Arrays.asList(
                  (String[]) CommentParser.readCommentHeader(vorbisCommentData, false, false).comments));
          // New comments are appended after any earlier metadata; if parsing yields null, the
          // earlier metadata is kept.
          final EntryList existing = streamInfo.metadata;
          if (existing != null) {
            if (vorbisMetadata == null) {
              vorbisMetadata = existing;
            } else {
              vorbisMetadata = existing.appendEntries(vorbisMetadata.entries);
            }
          }
          streamInfo = new FlacStreamInfo(streamInfo.minBlockSize, streamInfo.maxBlockSize,
              streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate,
              streamInfo.channels, streamInfo.bitsPerSample, streamInfo.totalSamples,
              streamInfo.seekTable, vorbisMetadata);
        } else if (type == 6) {
          final SampleInput pictureData = new SampleInput(length);
          in.readFully(pictureData.buffer, 0, length, false);
          pictureData.skipBytes(4);
          // The parsed picture is wrapped in a list and appended after any earlier metadata.
          final java.util.List pictures = SourceConfig.of(ApicFrame.read(pictureData));
          EntryList pictureMetadata = new EntryList(pictures);
          final EntryList existing = streamInfo.metadata;
          if (existing != null) {
            pictureMetadata = existing.appendEntries(pictureMetadata.entries);
          }
          streamInfo = new FlacStreamInfo(streamInfo.minBlockSize, streamInfo.maxBlockSize,
              streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate,
              streamInfo.channels, streamInfo.bitsPerSample, streamInfo.totalSamples,
              streamInfo.seekTable, pictureMetadata);
        } else {
          in.skipFully(length);
        }
      }

      int sdkVersion = ReaderDefaults.SDK_INT;
      this.streamInfo = streamInfo;
    } while (!isLastMetadataBlock);

    // Raised to at least 6 bytes; readFrames skips this many bytes of each frame before searching
    // for the next header. A minimum frame size of 0 gives 6.
    maxFrameSize = Math.max(streamInfo.minFrameSize, 6);

    output.setFormat(this.streamInfo.toMediaFormat(headerBuffer, metadata));

    state = READ_FIRST_FRAME_HEADER_STATE;
  }

  private void readFirstFrameHeader(StreamSink2 input)
      throws IOException {
    final PeekableInput in = (PeekableInput) input;
    in.peekOffset = 0;
    final byte[] frameStartMarker = new byte[2];
    in.peekFully(frameStartMarker, 0, 2, false);
    // Builds a big-endian 16-bit value whose top 14 bits must equal the sync code; for example
    // 0xFF 0xF8 gives 0xFFF8, and 0xFFF8 >> 2 is 0x3FFE.
    final int first16bits = ((frameStartMarker[0] & 0xFF) << 8) | (frameStartMarker[1] & 0xFF);
    if (first16bits >> 2 != FRAME_SYNC_CODE) {
      in.peekOffset = 0;
      throw ParseError.create("First frame does not start with sync code.", null);
    }

    in.peekOffset = 0;
    blockSize = first16bits;

    int sdkVersion = ReaderDefaults.SDK_INT;
    final long firstFrameOffset = in.position;
    final long streamLength = in.length;
    final FlacStreamInfo streamInfo = this.streamInfo;
    streamInfo.getClass();
    // A seek table gives SeekTableMap; otherwise a known stream length with a positive total
    // sample count gives a BoundedStream, which is also kept as seeker; otherwise the map is
    // unseekable and carries only the duration.
    trackOutput.attach(streamInfo.seekTable != null ? new SeekTableMap(streamInfo, firstFrameOffset)
        : (streamLength != -1L && streamInfo.totalSamples > 0)
            ? (this.seeker = new BoundedStream(
                    streamInfo,
                    blockSize,
                    firstFrameOffset,
                    streamLength))
                .seekMap
            : new UnseekableSeekMap(streamInfo.getDurationUs(), 0L));
    state = READ_FRAMES_STATE;
  }

  private int readFrames(
      StreamSink2 input, SessionInfo seekPosition)
      throws IOException {

    output.getClass();
    streamInfo.getClass();

    // While the seeker has a current block, reading goes through it instead of the frame scan.
    if (seeker != null && seeker.currentBlock != null) {
      return seeker.read((PeekableInput) input, seekPosition);
    }

    // The first sample number of the current frame is not known yet.
    if (position == -1) {
      position = readSampleNumber(input);
      return RESULT_CONTINUE;
    }

    boolean inputEnded = true;
    // Tops up the buffer from its limit; a -1 from read marks end of input.
    final int currentLimit = pendingBuffer.limit;
    if (currentLimit < BUFFER_SIZE) {
      final int bytesRead =
          ((PeekableInput) input).read(
              pendingBuffer.buffer,
              currentLimit,
              BUFFER_SIZE - currentLimit);
      if (bytesRead != -1) {
        inputEnded = false;
      }
      if (!inputEnded) {
        pendingBuffer.setLimit(currentLimit + bytesRead);
      } else {
        // At end of input with nothing buffered, the last frame's metadata is written and reading
        // ends. The time is sample number times 1,000,000 over the sample rate, so sample 88200 at
        // 44100 Hz gives 2,000,000 us.
        if (pendingBuffer.limit - pendingBuffer.position == 0) {
          int sdkVersion = ReaderDefaults.SDK_INT;
          final long timeUs = position * 1000000L / streamInfo.sampleRate;
          output.sampleMetadata(
              timeUs,
              1,
              bytesWritten,
              0,
              null);
          return RESULT_END_OF_INPUT;
        }
      }
    } else {
      inputEnded = false;
    }

    /*
    Write frame data up to the start of the next valid frame header, or up to the point
    from which no header can be found yet.
     */
    final int bytesToWrite;
    {

      final int startPosition = pendingBuffer.position;
      // Skips the bytes that must still belong to the current frame, so its own header is not
      // matched again; with 6 and 2 bytes written, up to 4 bytes are skipped.
      if (bytesWritten < maxFrameSize) {
        final int bytesPassed = Math.min(maxFrameSize - bytesWritten, pendingBuffer.limit - startPosition);
        pendingBuffer.skipBytes(bytesPassed);
      }

      final SampleInput scratch = pendingBuffer;
      streamInfo.getClass();
      int frameOffset = scratch.position;
      long nextSampleNumber;
      search:
      while (true) {
        // Fewer than 16 bytes remain after frameOffset. Before end of input the scan stops here
        // with no header found, leaving the tail for the next call.
        if (frameOffset > scratch.limit - MAX_FRAME_HEADER_SIZE) {
          if (inputEnded) {
            // At the end of the input, also search the tail of the buffer.
            while (true) {
              final int limit = scratch.limit;
              // At end of input the tail is still scanned while maxFrameSize bytes remain; a
              // header read that runs past the buffer counts as invalid.
              if (frameOffset <= limit - maxFrameSize) {
                scratch.setPosition(frameOffset);
                boolean isValidHeader = false;
                try {
                  isValidHeader =
                      HpkeUtil.validateHeader(
                          scratch,
                          streamInfo,
                          blockSize,
                          searchResult);
                } catch (IndexOutOfBoundsException e) {
                  // An attempt to read beyond the end of the buffer.
                }
                if (scratch.position > scratch.limit || !isValidHeader) {
                  frameOffset++;
                  continue;
                }
                scratch.setPosition(frameOffset);
                nextSampleNumber = searchResult.sampleNumber;
                break search;
              }
              // With no header in the tail, the scan moves to the limit so all remaining bytes go
              // to the current frame.
              scratch.setPosition(limit);
              break;
            }
          } else {
            scratch.setPosition(frameOffset);
          }
          nextSampleNumber = -1;
          break;
        }
        scratch.setPosition(frameOffset);
        if (HpkeUtil.validateHeader(
            scratch,
            streamInfo,
            blockSize,
            searchResult)) {
          scratch.setPosition(frameOffset);
          nextSampleNumber = searchResult.sampleNumber;
          break;
        }
        frameOffset++;
      }

      // Everything from startPosition up to the header or stopping point belongs to the current
      // frame; the position is rewound so appendSample gets those bytes.
      final int bytesSkipped = pendingBuffer.position - startPosition;
      pendingBuffer.setPosition(startPosition);

      bytesToWrite = bytesSkipped;
      output.appendSample(pendingBuffer, bytesToWrite);
      bytesWritten += bytesToWrite;

      // A found header closes the current frame, whose metadata uses the frame's start time and
      // total size; the next frame then starts from that header's sample number.
      if (nextSampleNumber != -1) {
        int sdkVersion = ReaderDefaults.SDK_INT;
        final long timeUs = position * 1000000L / streamInfo.sampleRate;
        output.sampleMetadata(
            timeUs,
            1,
            bytesWritten,
            0,
            null);
        // Reset and continue with the next frame.
        bytesWritten = 0;
        position = nextSampleNumber;
      }
    }

    // Moves the fewer than 16 unread bytes to the front. For example, position 32760 with limit
    // 32768 copies 8 bytes to index 0 and sets the limit to 8.
    if (pendingBuffer.limit - pendingBuffer.position < MAX_FRAME_HEADER_SIZE) {
      // Not enough data left to find a header, so move it to the start of the buffer.
      final int bytesRemaining = pendingBuffer.limit - pendingBuffer.position;
      System.arraycopy(
          pendingBuffer.buffer,
          pendingBuffer.position,
          pendingBuffer.buffer,
          0,
          bytesRemaining);
      pendingBuffer.setPosition(0);
      pendingBuffer.setLimit(bytesRemaining);
    }

    return RESULT_CONTINUE;
  }

  private long readSampleNumber(StreamSink2 input) throws IOException {
    final PeekableInput in = (PeekableInput) input;
    in.peekOffset = 0;
    // Skips byte 0, peeks byte 1 and takes its low bit as the blocking strategy, then skips two
    // more bytes so the peek is at byte 4 of the header.
    in.advancePeekPosition(1, false);
    final byte[] blockingStrategyByte = new byte[1];
    in.peekFully(blockingStrategyByte, 0, 1, false);
    final int blockingStrategy = blockingStrategyByte[0] & 1;
    in.advancePeekPosition(2, false);

    // Peek the UTF-8 coded number that follows.
    final int size = blockingStrategy == 1 ? 7 : 6;
    final SampleInput scratch = new SampleInput(size);
    final byte[] data = scratch.buffer;
    int totalRead;
    int bytesRead;
    for (totalRead = 0; totalRead < size; totalRead += bytesRead) {
      bytesRead = in.peek(data, totalRead, size - totalRead);
      if (bytesRead == -1) {
        break;
      }
    }
    scratch.setLimit(totalRead);
    in.peekOffset = 0;

    final long number;
    try {
      number = scratch.readUtf8Codepoint();
    } catch (NumberFormatException e) {
      throw ParseError.create(null, null);
    }
    // A frame number is turned into a sample number; for example, frame 10 with a 4096-sample
    // block size gives 40960.
    return blockingStrategy == 1 ? number : number * streamInfo.maxBlockSize;
  }
}
