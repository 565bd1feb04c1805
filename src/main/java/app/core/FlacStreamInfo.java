/*
 * Holds the fields of a FLAC STREAMINFO block, either parsed bit by bit from a byte array or
 * passed in directly along with an optional seek table and metadata. Sample rate and bit depth are
 * also mapped to small codes, and values outside the fixed tables map to -1. getDurationUs derives
 * the duration from the sample count and rate. toMediaFormat builds an audio/flac Format that
 * carries the raw block as initialization data together with the merged metadata.
 */
package app.core;

import java.util.Collections;

public final class FlacStreamInfo {
  public final int bitsPerSample;
  
  public final int bitsPerSampleCode;
  
  public final int channels;
  
  public final int maxBlockSize;
  
  public final int maxFrameSize;
  
  public final int minBlockSize;
  
  public final int minFrameSize;
  
  public final EntryList metadata;
  
  public final SeekTable seekTable;
  
  public final int sampleRate;
  
  public final int sampleRateCode;
  
  public final long totalSamples;
  
  public FlacStreamInfo(int offset, byte[] data) {
    BitBuffer bitBuffer = new BitBuffer(data.length, data);
    // The offset is given in bytes, but the buffer position counts bits, hence the factor of 8.
    bitBuffer.setPosition(offset * 8);
    // Fields are read in STREAMINFO order: 16-bit block sizes, 24-bit frame sizes, a 20-bit sample
    // rate, 3-bit channels, 5-bit bits per sample, then a 36-bit total sample count.
    this.minBlockSize = bitBuffer.readBits(16);
    this.maxBlockSize = bitBuffer.readBits(16);
    this.minFrameSize = bitBuffer.readBits(24);
    this.maxFrameSize = bitBuffer.readBits(24);
    this.sampleRate = bitBuffer.readBits(20);
    this.sampleRateCode = sampleRateToCode(this.sampleRate);
    // The stored values are one less than the real counts, e.g. channel bits 001 mean 2 channels.
    this.channels = bitBuffer.readBits(3) + 1;
    this.bitsPerSample = bitBuffer.readBits(5) + 1;
    this.bitsPerSampleCode = bitDepthToCode(this.bitsPerSample);
    int totalSamplesHigh = bitBuffer.readBits(4);
    int totalSamplesLow = bitBuffer.readBits(32);
    int defaultValue = ReaderDefaults.VALUE;
    // Joins the 4 high bits and the 32 low bits into the 36-bit count. Masking with 0xFFFFFFFFL
    // stops sign extension when the low word reads as a negative int.
    this.totalSamples = (totalSamplesHigh & 0xFFFFFFFFL) << 32L | totalSamplesLow & 0xFFFFFFFFL;
    this.seekTable = null;
    this.metadata = null;
  }
  
  public FlacStreamInfo(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRate, int channels, int bitsPerSample, long totalSamples, SeekTable seekTable, EntryList metadata) {
    this.minBlockSize = minBlockSize;
    this.maxBlockSize = maxBlockSize;
    this.minFrameSize = minFrameSize;
    this.maxFrameSize = maxFrameSize;
    this.sampleRate = sampleRate;
    this.sampleRateCode = sampleRateToCode(sampleRate);
    this.channels = channels;
    this.bitsPerSample = bitsPerSample;
    this.bitsPerSampleCode = bitDepthToCode(bitsPerSample);
    this.totalSamples = totalSamples;
    this.seekTable = seekTable;
    this.metadata = metadata;
  }
  
  public static int bitDepthToCode(int bitDepth) {
    return (bitDepth != 8) ? ((bitDepth != 12) ? ((bitDepth != 16) ? ((bitDepth != 20) ? ((bitDepth != 24) ? -1 : 6) : 5) : 4) : 2) : 1;
  }
  
  public static int sampleRateToCode(int rate) {
    return (rate != 8000) ? ((rate != 16000) ? ((rate != 22050) ? ((rate != 24000) ? ((rate != 32000) ? ((rate != 44100) ? ((rate != 48000) ? ((rate != 88200) ? ((rate != 96000) ? ((rate != 176400) ? ((rate != 192000) ? -1 : 3) : 2) : 11) : 1) : 10) : 9) : 8) : 7) : 6) : 5) : 4;
  }
  
  public final long getDurationUs() {
    long l = this.totalSamples;
    // Zero samples means the length is unknown and returns Long.MIN_VALUE + 1. Otherwise, e.g.
    // 441000 samples at 44100 Hz gives 10000000 us. Multiplying before dividing keeps sub-second
    // precision.
    return (l == 0L) ? -9223372036854775807L : (l * 1000000L / this.sampleRate);
  }
  
  public final Format toMediaFormat(byte[] streamInfoBlock, EntryList extraMetadata) {
    // Overwrites byte 4 of the caller's array in place with 0x80 (top bit set), so the caller sees
    // the change too.
    streamInfoBlock[4] = Byte.MIN_VALUE;
    int i = this.maxFrameSize;
    // A non-positive maximum frame size is treated as unknown and becomes -1 for the format's max
    // input size.
    if (i <= 0)
      i = -1; 
    EntryList entryList = this.metadata;
    // This object's own metadata comes first and the extra entries are appended after it. With no
    // own metadata, the extra list is used as given, which may be null.
    if (entryList != null) {
      if (extraMetadata == null) {
        extraMetadata = entryList;
      } else {
        extraMetadata = entryList.appendEntries(extraMetadata.entries);
      } 
    } 
    FormatBuilder builder = new FormatBuilder();
    builder.sampleMimeType = "audio/flac";
    builder.maxInputSize = i;
    builder.channelCount = this.channels;
    builder.sampleRate = this.sampleRate;
    builder.initializationData = Collections.singletonList(streamInfoBlock);
    builder.metadata = extraMetadata;
    return new Format(builder);
  }
}
