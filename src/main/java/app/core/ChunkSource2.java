/*
 * Configures a StreamExtractor over a DataSourceAdapter for a given range, and reads big-endian
 * ints.
 */
package app.core;

public final class ChunkSource2 extends StreamExtractor {
  public ChunkSource2(PtsTimestampAdjuster sourceConfig, long startPosition, long endPosition) {
    super(new TransformFinder(), new DataSourceAdapter(sourceConfig), startPosition, startPosition + 1, 0L, endPosition, 188L, 1000);
  }

  public static int readInt(int i, byte[] bytes) {
    // Bytes i to i+3 are combined most significant first: {1,2,3,4} gives 0x01020304.
    return (bytes[i + 3] & 255) | ((bytes[i] & 255) << 24) | ((bytes[i + 1] & 255) << 16) | ((bytes[i + 2] & 255) << 8);
  }
}
