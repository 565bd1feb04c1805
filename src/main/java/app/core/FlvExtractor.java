/*
 * Reads an FLV stream as a state machine. It reads the 9-byte file header, then repeats: an
 * 11-byte tag header, the tag's data, and a skip over the 4-byte previous-tag-size that follows
 * it. Tags of type 8 and 9 go to the readers created from the header flags. Script data feeds the
 * timestamp adjuster until a duration is known, and all other tags are skipped. init must come
 * before read. seek resets the state so reading resumes at the file header or at a tag header.
 * read returns 0 after each tag whose data was read and -1 at end of input.
 */
package app.core;

import java.io.IOException;

/**
 * Parses and extracts samples from a FLV stream.
 */
public final class FlvExtractor implements Extractor {

  private static final int FLV_HEADER_SIZE = 9;

  private static final int TAG_TYPE_AUDIO = 8;
  private static final int TAG_TYPE_VIDEO = 9;
  private static final int TAG_TYPE_SCRIPT_DATA = 18;

  private static final long TIME_UNSET = -9223372036854775807L;

  private static final int STATE_READING_FLV_HEADER = 1;
  private static final int STATE_SKIPPING_TO_TAG_HEADER = 2;
  private static final int STATE_READING_TAG_HEADER = 3;
  private static final int STATE_READING_TAG_DATA = 4;

  public final SampleInput fileHeaderBuffer;
  public final SampleInput tagHeaderBuffer;
  public final SampleInput tagPrefixBuffer;
  public final SampleInput tagDataBuffer;

  public final TimestampAdjuster timestampAdjuster;
  public AudioReader audioReader;
  public VideoReader videoReader;

  public TrackSource output;
  public int state;
  public int previousTagSize;

  public boolean timestampsSet;
  public boolean metadataSent;

  public int tagType;
  public int tagDataSize;
  public long timestampUs;

  public long timestampOffset;

  public FlvExtractor() {
    fileHeaderBuffer = new SampleInput(4);
    tagHeaderBuffer = new SampleInput(FLV_HEADER_SIZE);
    tagPrefixBuffer = new SampleInput(11);
    tagDataBuffer = new SampleInput();
    timestampAdjuster = new TimestampAdjuster();
    state = STATE_READING_FLV_HEADER;
  }

  // Extractor implementation.

  @Override
  public boolean sniffSafely(ExtractorInput input) throws IOException {
    input.readFully(fileHeaderBuffer.buffer, 0, 3, false);
    fileHeaderBuffer.setPosition(0);
    // The first three bytes must be the ASCII signature FLV.
    if (fileHeaderBuffer.readUnsigned24BitBigEndian() != 0x464C56) { // FLV
      return false;
    }

    // skip version
    input.readFully(fileHeaderBuffer.buffer, 0, 2, false);
    fileHeaderBuffer.setPosition(0);

    // read flags
    int flags = fileHeaderBuffer.readUnsignedShortBigEndian();
    // 0xFA clears only bits 0 and 2, the two stream flags read in read(), so any other set bit
    // fails the sniff.
    if ((flags & 0xFA) != 0) { // should be 0, by spec
      return false;
    }

    // skip data offset
    input.readFully(fileHeaderBuffer.buffer, 0, 4, false);
    fileHeaderBuffer.setPosition(0);
    int dataOffset = fileHeaderBuffer.readBigEndianInt();
    // Rewinds and skips dataOffset bytes from the start, so the next 4 bytes are the first
    // previous-tag-size field. With an offset of 9 these are bytes 9 to 12.
    input.position = 0;
    input.skipFully(dataOffset);

    // check first prev tag size to be zero
    input.readFully(fileHeaderBuffer.buffer, 0, 4, false);
    fileHeaderBuffer.setPosition(0);
    return fileHeaderBuffer.readBigEndianInt() == 0;
  }

  @Override
  public void init(TrackSource output) {
    this.output = output;
  }

  @Override
  public void seek(long position, long timeUs) {
    // Position 0 is the start of the file, so the header is read again and timestamps are set up
    // again. Any other position is treated as the start of a tag header.
    if (position == 0) {
      state = STATE_READING_FLV_HEADER;
      timestampsSet = false;
    } else {
      state = STATE_READING_TAG_HEADER;
    }
    // Cleared so no pending skip carries over to the new position.
    previousTagSize = 0;
  }

  @Override
  public int read(StreamSink2 input, SessionInfo seekPosition) throws IOException {
    // init must have supplied the output, because readers and seek maps are obtained from it.
    Checks.checkNotNullState(output);

    while (true) {
      switch (state) {
        case STATE_READING_FLV_HEADER:
          if (!((ExtractorInput) input).readFullyOrEof(tagHeaderBuffer.buffer, 0, 9, true)) {
            return -1;
          }
          // skip prefix (signature and version)
          tagHeaderBuffer.setPosition(0);
          tagHeaderBuffer.skipBytes(4);
          // read flags
          int flags = tagHeaderBuffer.readUnsignedByte();
          boolean hasAudio = (flags & 1) != 0;
          boolean hasVideo = (flags & 4) != 0;

          if (hasVideo && videoReader == null) {
            // Readers are created only once, so reading the header again after a seek to 0 reuses
            // them.
            videoReader = new VideoReader(output.obtain(TAG_TYPE_AUDIO, 1));
          }
          if (hasAudio && audioReader == null) {
            audioReader = new AudioReader(output.obtain(TAG_TYPE_VIDEO, 2));
          }

          output.reset();
          // bytes left before the first tag header, including the first previous tag size
          previousTagSize = tagHeaderBuffer.readBigEndianInt() - 5;
          state = STATE_SKIPPING_TO_TAG_HEADER;
          break;
        case STATE_SKIPPING_TO_TAG_HEADER:
          // prev tag size is done in the beginning of next block
          ((ExtractorInput) input).skipFully(previousTagSize);
          previousTagSize = 0;
          state = STATE_READING_TAG_HEADER;
          break;
        case STATE_READING_TAG_HEADER:
          if (!((ExtractorInput) input).readFullyOrEof(tagPrefixBuffer.buffer, 0, 11, true)) {
            // no more data available
            return -1;
          }
          tagPrefixBuffer.setPosition(0);
          tagType = tagPrefixBuffer.readUnsignedByte();

          tagDataSize = tagPrefixBuffer.readUnsigned24BitBigEndian();

          timestampUs = tagPrefixBuffer.readUnsigned24BitBigEndian();
          // The extended byte is placed above the lower 24 bits, and the millisecond result is
          // multiplied by 1000. For example, 0x000010 with extension 0 is 16 ms, or 16000 µs.
          timestampUs = (tagPrefixBuffer.readUnsignedByte() << 24 | timestampUs) * 1000L;

          tagPrefixBuffer.skipBytes(3); // stream id

          state = STATE_READING_TAG_DATA;
          break;
        case STATE_READING_TAG_DATA:
          long mediaTimestampUs;
          // Before the first consumed sample, times are 0 when no duration has been found and the
          // raw tag time otherwise. After it, the offset set below is added.
          if (timestampsSet) {
            mediaTimestampUs = timestampOffset + timestampUs;
          } else if (timestampAdjuster.durationUs == TIME_UNSET) {
            mediaTimestampUs = 0L;
          } else {
            mediaTimestampUs = timestampUs;
          }

          boolean consumed = false;
          boolean redrawData = true;
          if (tagType == TAG_TYPE_AUDIO && videoReader != null) {
            if (!metadataSent) {
              // When a media tag arrives before any duration, an unseekable map is attached once,
              // and metadataSent then stops script parsing.
              output.attach(new UnseekableSeekMap(TIME_UNSET, 0L));
              metadataSent = true;
            }
            VideoReader reader = videoReader;
            SampleInput buffer = readTagData((ExtractorInput) input);
            reader.parse(buffer);
            if (reader.consume(mediaTimestampUs, buffer)) {
              consumed = true;
            }
          } else if (tagType == TAG_TYPE_VIDEO && audioReader != null) {
            if (!metadataSent) {
              output.attach(new UnseekableSeekMap(TIME_UNSET, 0L));
              metadataSent = true;
            }
            AudioReader reader = audioReader;
            SampleInput buffer = readTagData((ExtractorInput) input);
            boolean redrawTime = reader.parse(buffer);
            if (redrawTime && reader.consume(mediaTimestampUs, buffer)) {
              consumed = true;
            }
          } else if (tagType == TAG_TYPE_SCRIPT_DATA && !metadataSent) {
            TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
            SampleInput buffer = readTagData((ExtractorInput) input);
            timestampAdjuster.consume(mediaTimestampUs, buffer);
            long durationUs = timestampAdjuster.durationUs;
            if (durationUs != TIME_UNSET) {
              output.attach(new DurationSeekMap(durationUs, timestampAdjuster.firstTimestampUs,
                  timestampAdjuster.lastTimestampUs));
              metadataSent = true;
            }
          } else {
            ((ExtractorInput) input).skipFully(tagDataSize);
            redrawData = false;
          }

          if (!timestampsSet && consumed) {
            timestampsSet = true;
            // With no duration, the first consumed tag becomes time zero. If it is at 5000 µs the
            // offset is -5000, and a later tag at 7000 µs maps to 2000 µs.
            timestampOffset =
                timestampAdjuster.durationUs == TIME_UNSET ? -timestampUs : 0;
          }

          // Each tag is followed by a 4-byte previous-tag-size, which the next state skips.
          previousTagSize = 4; // next should be prev tag size
          state = STATE_SKIPPING_TO_TAG_HEADER;
          if (redrawData) {
            return 0;
          }
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  /**
   * One buffer is reused for every tag. When a tag is larger, the buffer is replaced by one of at
   * least double its length: length 100 with a 150-byte tag gives 200, and a 300-byte tag gives
   * 300. The limit is set to the tag size so readers see only this tag's bytes.
   */
  public SampleInput readTagData(ExtractorInput input) throws IOException {
    if (tagDataSize > tagDataBuffer.buffer.length) {
      tagDataBuffer.reset(0, new byte[Math.max(tagDataBuffer.buffer.length * 2, tagDataSize)]);
    } else {
      tagDataBuffer.setPosition(0);
    }
    tagDataBuffer.setLimit(tagDataSize);
    input.readFullyOrEof(tagDataBuffer.buffer, 0, tagDataSize, false);
    return tagDataBuffer;
  }
}
