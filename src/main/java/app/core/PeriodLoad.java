package app.core;

import android.net.Uri;

import java.io.IOException;

/**
 * One load of a media period, run on its loader's thread: it opens the period's data source at
 * the load position, lets the stream reader read the input into the period's sample queues, and
 * reopens the source where the reader asks to seek. Every continueLoadingCheckIntervalBytes it
 * asks the period whether to go on and waits until the period lets it. The outcome goes back to
 * the period on the period's handler.
 */
public final class PeriodLoad implements Runnable {
    public final MediaPeriod period;
    /** Cancels the load; the loader keeps it while the load runs. */
    public final RunningLoad control = new RunningLoad();
    /** The byte position the next read starts at; the reader sets it when it asks to seek. */
    public final SessionInfo seekPosition = new SessionInfo();
    /** Set when the reader must be told of a new start position before it reads. */
    public boolean pendingReaderSeek = true;
    /** The time the load position stands for. */
    public long seekTimeUs;

    public PeriodLoad(MediaPeriod period) {
        this.period = period;
    }

    /** Starts the load at a byte position standing for a time. */
    public final void setLoadPosition(long position, long timeUs) {
        this.seekPosition.position = position;
        this.seekTimeUs = timeUs;
        this.pendingReaderSeek = true;
    }

    @Override
    public final void run() {
        this.control.thread = Thread.currentThread();
        Throwable failure = null;
        try {
            load();
        } catch (InterruptedException e) {
            // A cancelled load is interrupted; an uncancelled one fails.
            if (!this.control.canceled) {
                failure = e;
            }
        } catch (Throwable e) {
            failure = e;
        } finally {
            this.control.thread = null;
        }
        if (this.control.released) {
            return;
        }
        Throwable error = failure;
        this.period.handler.post(() -> this.period.onLoadFinished(this, error));
    }

    public final void load() throws IOException, InterruptedException {
        MediaPeriod period = this.period;
        DataSource2 dataSource = period.dataSource;
        ExtractorHolder holder = (ExtractorHolder) period.stream;
        int result = 0;
        while (result == 0 && !this.control.canceled) {
            long position = this.seekPosition.position;
            long length = dataSource.read(new DataSpec(period.uri, position, position, -1L));
            if (length != -1L) {
                length += position;
                period.handler.post(() -> period.live = true);
            }
            Uri uri = dataSource.getUri() != null ? dataSource.getUri() : period.uri;
            BufferedExtractorInput input = new BufferedExtractorInput(new DataSource() {
                @Override
                public long open(DataSpec dataSpec) throws IOException {
                    return dataSource.read(dataSpec);
                }

                @Override
                public Uri getUri() {
                    return dataSource.getUri();
                }

                @Override
                public void close() throws IOException {
                    dataSource.close();
                }

                @Override
                public int read(byte[] buffer, int offset, int readLength) throws IOException {
                    return dataSource.read(buffer, offset, readLength);
                }
            }, position, length);
            try {
                StreamReader reader = holder.selectReader(input, period, uri);
                if (this.pendingReaderSeek) {
                    reader.seek(position, this.seekTimeUs);
                    this.pendingReaderSeek = false;
                }
                while (result == 0 && !this.control.canceled) {
                    period.blockLoad();
                    result = reader.read(input, this.seekPosition);
                    long inputPosition = input.bytesRead;
                    // After enough bytes, waits for the period to let the load go on.
                    if (inputPosition > position + period.continueLoadingCheckIntervalBytes) {
                        position = inputPosition;
                        period.closeLoad();
                        period.handler.post(new DispatchRunnable(2, period));
                    }
                }
            } finally {
                // 1 asks for a seek: seekPosition holds where to reopen. Otherwise the next load
                // goes on from where this one stopped.
                if (result == 1) {
                    result = 0;
                } else {
                    this.seekPosition.position = input.bytesRead;
                }
                dataSource.close();
            }
        }
    }
}
