/*
 * Reads a byte range of a local file, found by the URI's path, through a RandomAccessFile, and
 * reports progress through the base class's transfer callbacks. open must run first: it opens and
 * seeks the file and sets bytesRemaining, which read counts down, while close releases the file.
 * Failures become a FileAccessException carrying an integer code.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Reads data from the local file named by a URI's path. */
public final class ContentUriDataSource extends AbstractDataSource {

  public RandomAccessFile file;
  public Uri uri;
  public long bytesRemaining;
  public boolean opened;

  public ContentUriDataSource() {
    super(false);
  }

  @Override
  public final long open(DataSpec dataSpec) throws FileAccessException {
    uri = dataSpec.uri;
    // Reported before any step that can fail.
    onTransferInitializing(dataSpec);

    String path;
    try {
      path = uri.getPath();
    } catch (SecurityException e) {
      throw new FileAccessException(2006, e);
    } catch (RuntimeException e) {
      throw new FileAccessException(2000, e);
    }
    // A missing path is not mapped to a FileAccessException.
    if (path == null) {
      throw new NullPointerException();
    }
    try {
      file = new RandomAccessFile(path, "r");
    } catch (FileNotFoundException e) {
      // A query or fragment suggests a string with '?' or '#' was parsed, cutting the path short,
      // so this case gets its own message.
      if (!TextUtils.isEmpty(uri.getQuery()) || !TextUtils.isEmpty(uri.getFragment())) {
        throw new FileAccessException(
            1004,
            String.format(
                "uri has query and/or fragment, which are not supported. Did you call Uri.parse()"
                    + " on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to"
                    + " avoid this. path=%s,query=%s,fragment=%s",
                uri.getPath(), uri.getQuery(), uri.getFragment()),
            e);
      }
      throw new FileAccessException(
          ReaderDefaults.SDK_INT >= 21 && AccessDeniedChecks.isAccessDenied(e.getCause())
              ? 2006
              : 2005, e);
    } catch (SecurityException e) {
      throw new FileAccessException(2006, e);
    } catch (RuntimeException e) {
      throw new FileAccessException(2000, e);
    }
    try {
      file.seek(dataSpec.position);
      // A length of -1 means read to the end of the file: a 1000-byte file opened at position 200
      // leaves 800.
      bytesRemaining = dataSpec.length == -1 ? file.length() - dataSpec.position
          : dataSpec.length;
    } catch (IOException e) {
      throw new FileAccessException(2000, e);
    }
    // A position past the end makes this negative, e.g. position 1200 on a 1000-byte file gives
    // -200.
    if (bytesRemaining < 0) {
      throw new FileAccessException(2008, null, null);
    }

    // Set only after every check passes, so close fires onTransferEnded only for an open that
    // completed.
    opened = true;
    onTransferStarted(dataSpec);

    return bytesRemaining;
  }

  @Override
  public final int read(byte[] buffer, int offset, int readLength)
      throws FileAccessException {
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    } else {
      int bytesRead = 0;
      try {
        bytesRead = file.read(buffer, offset,
            (int) Math.min(bytesRemaining, readLength));
      } catch (IOException e) {
        throw new FileAccessException(2000, e);
      }

      // A -1 end-of-file result is passed through without changing the count.
      if (bytesRead > 0) {
        bytesRemaining -= bytesRead;
        onBytesTransferred(bytesRead);
      }
      return bytesRead;
    }
  }

  @Override
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final void close() throws FileAccessException {
    uri = null;
    try {
      if (file != null) {
        file.close();
      }
    } catch (IOException e) {
      throw new FileAccessException(2000, e);
    } finally {
      // Runs even when close throws, so the handle is dropped and the end callback still fires.
      file = null;
      if (opened) {
        opened = false;
        onTransferEnded();
      }
    }
  }
}
