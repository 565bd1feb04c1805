package app.core;

import android.net.Uri;

import java.io.IOException;

/**
 *  A DataSource that reads the bytes before a split offset from one DataSource and the rest from another.
 */
public final class SplitDataSource implements DataSource {

    public final DataSource firstSource;
    public final long splitOffset;
    public final DataSource secondSource;

    public Uri uri;
    public long position;
    private boolean secondSourceOpened;

    /**
     * The first splitOffset bytes come from firstSource; positions at or past it come from
     * secondSource.
     */
    public SplitDataSource(ByteArrayDataSource2 firstSource, int splitOffset, DataSource secondSource) {
        this.firstSource = firstSource;
        this.splitOffset = splitOffset;
        this.secondSource = secondSource;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Here dataSpec.length is the start position and dataSpec.limit the byte count, -1 for
        // unbounded. With splitOffset 100, start 80 and limit 50, firstSource gets 20 bytes from
        // 80 and secondSource gets 30 from 100.
        uri = dataSpec.uri;
        DataSpec firstSourceDataSpec = null;
        DataSpec secondSourceDataSpec = null;

        // Determine which source to open/read based on the given position.
        if (dataSpec.length < splitOffset) {
            // We need to at least start reading from firstSource.

            // If the end of what we want to get from firstSource is less than the length of firstSource
            // request only that much. Otherwise request all from the beginning to the length of firstSource.
            if (dataSpec.limit != -1) {
                long offset = Math.min(dataSpec.limit, splitOffset - dataSpec.length);
                firstSourceDataSpec = new DataSpec(dataSpec.uri, dataSpec.length, dataSpec.length, offset);
            } else {
                firstSourceDataSpec = new DataSpec(dataSpec.uri, dataSpec.length, dataSpec.length, splitOffset - dataSpec.length);
            }
        }
        if (dataSpec.limit == -1 || (dataSpec.limit + dataSpec.length) > splitOffset) {
            // We need to at least start reading from secondSource.

            long start = Math.max(splitOffset, dataSpec.length);
            long offset = dataSpec.limit != -1 ? Math.min(dataSpec.limit, dataSpec.length + dataSpec.limit - splitOffset) : -1;
            secondSourceDataSpec = new DataSpec(dataSpec.uri, start, start, offset);
        }
        long firstLength = 0;
        long secondLength = 0;
        // open srcs if required.
        if (firstSourceDataSpec != null) {
            firstLength = firstSource.open(firstSourceDataSpec);
        }
        secondSourceOpened = secondSourceDataSpec != null;
        if (secondSourceDataSpec != null) {
            secondLength = secondSource.open(secondSourceDataSpec);
        }
        // Returns -1 when the second source reports an unknown length.
        position = dataSpec.length;
        if (secondLength == -1) {
            return -1;
        }
        return firstLength + secondLength;
    }

    @Override
    public int read(byte[] buffer, int offset, int max) throws IOException {
        int firstRead = 0;
        int secondRead = 0;
        // One call may cross the split. At position 95 with max 10, 5 bytes come from firstSource
        // and up to 5 more from secondSource after them. If firstSource returns fewer, position
        // stays below the split and secondSource isn't read.
        if (position < splitOffset) {
            long read = Math.min(max, splitOffset - position);
            // We need to read from firstSource.
            firstRead = firstSource.read(buffer, offset, (int) read);
            position += firstRead;
        }
        if (position >= splitOffset) {
            if (!secondSourceOpened) {
                return firstRead > 0 ? firstRead : -1;
            }
            // We need to read from secondSource.
            secondRead = secondSource.read(buffer, offset + firstRead, max - firstRead);
            if (secondRead == -1) {
                return firstRead > 0 ? firstRead : -1;
            }
            position += secondRead;
        }
        return firstRead + secondRead;
    }


    @Override
    public void close() throws IOException {
        // Closes both sources, first then second.
        firstSource.close();
        secondSource.close();
    }

	@Override
	public Uri getUri() {
		return uri;
	}
}
