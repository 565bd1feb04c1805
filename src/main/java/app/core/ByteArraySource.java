/*
 * Serves reads from one fixed, non-empty in-memory byte array. open sets the start offset and byte
 * count from the spec, each read copies a chunk and advances both counters, and close only clears
 * the uri. Call open before read: bytesRemaining starts at zero, so read returns -1 until then.
 */
package app.core;

import android.net.Uri;


import java.io.IOException;

public final class ByteArraySource implements DataSource {
  public int readPosition;
  public Uri uri;
  public int bytesRemaining;
  public final byte[] data;

  public ByteArraySource(byte[] data) {
    data.getClass();
    // Rejects an empty array; the getClass call above throws on null.
    Checks.checkArgument(data.length > 0);
    this.data = data;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    } else {
      // Caps the copy at what is left, so a large request never runs past the opened range.
      readLength = Math.min(readLength, bytesRemaining);
      System.arraycopy(data, readPosition, buffer, offset, readLength);
      readPosition += readLength;
      bytesRemaining -= readLength;
      return readLength;
    }
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    uri = dataSpec.uri;
    readPosition = (int)dataSpec.position;
    // A length of -1 means read to the array's end: with a 10-byte array and position 4,
    // bytesRemaining is 6.
    if (dataSpec.length == -1L) {
      bytesRemaining = (int)(data.length - dataSpec.position);
    } else {
      bytesRemaining = (int)dataSpec.length;
    }
    // Fails when nothing is left to read or the range passes the array's end, before any read can
    // copy.
    if (bytesRemaining <= 0 || readPosition + bytesRemaining > data.length) {
      throw new IOException("Unsatisfiable range: [" + readPosition + ", " + dataSpec.length
          + "], length: " + data.length);
    } else {
      return bytesRemaining;
    }
  }

  @Override
  public void close() throws IOException {
    uri = null;
  }

  @Override
  public Uri getUri() {
    return uri;
  }
}
