/*
 * Steps an Ogg seek through a state machine: each findPosition call does one step. It returns the
 * byte position to read next, -1 when idle, or a negative encoded granule once the target page is
 * reached. Unless the first page is also the last, the first steps read near the end for the total
 * granules and then return. setPosition starts a bisection on page granules, which narrows the
 * byte range until the target is near; whole pages are then skipped.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;

/**
 * Seeker for an Ogg stream of known length. It first reads the granule of the last page (the
 * stream's length in granules), then seeks by bisecting on page granules.
 */
public final class PageFormatHolder implements FormatHolder {
    /** A page within this many granules before the target ends the bisection. */
    private static final int MATCH_RANGE = 72000;
    /** A byte range narrower than this ends the bisection. */
    private static final int MATCH_BYTE_RANGE = 100000;
    /** Bytes the seek map's estimate backs off, to land before the target. */
    private static final int DEFAULT_OFFSET = 30000;
    /** Largest Ogg page: a 282-byte header and 255 segments of 255 bytes. */
    private static final int MAX_PAGE_SIZE = 65307;

    /**
     * A step may fall through into the next state within the same call.
     */
    private static final int STATE_SEEK_TO_END = 0;
    private static final int STATE_READ_LAST_PAGE = 1;
    private static final int STATE_SEEK = 2;
    private static final int STATE_SKIP = 3;
    private static final int STATE_IDLE = 4;

    public final OggPageReader pageReader = new OggPageReader();
    public final long payloadStart;
    public final long payloadEnd;
    public final ChunkSource streamReader;

    public int state;
    /**
     * Zero means the total is unknown, and createScheduler returns null meanwhile.
     */
    public long totalGranules;
    public long positionBeforeSeekToEnd;
    public long targetGranule;
    /**
     * Bisection bounds in bytes and granules. start == end means the range is narrow enough to
     * skip linearly.
     */
    public long start;
    public long end;
    public long startGranule;
    public long endGranule;

    public PageFormatHolder(ChunkSource streamReader, long payloadStart, long payloadEnd, long firstPageSize, long firstPageGranule, boolean firstPageIsLast) {
        // The payload must start at or after zero and be non-empty.
        CsiUtils.checkArgument(payloadStart >= 0 && payloadEnd > payloadStart);
        this.streamReader = streamReader;
        this.payloadStart = payloadStart;
        this.payloadEnd = payloadEnd;
        if (firstPageIsLast) {
            this.totalGranules = firstPageGranule;
            this.state = STATE_IDLE;
        } else {
            this.state = STATE_SEEK_TO_END;
        }
    }

    @Override
    public final long findPosition(ExtractorInput input) throws IOException {
        switch (this.state) {
            case STATE_IDLE:
                return -1;
            case STATE_SEEK_TO_END:
                this.positionBeforeSeekToEnd = input.position;
                this.state = STATE_READ_LAST_PAGE;
                // Backing off one largest page size leaves at least one whole page before
                // payloadEnd. For example, payloadEnd 1,000,000 gives 934,693. If that is not
                // ahead of the current position, the read starts from there.
                long lastPageSearch = this.payloadEnd - MAX_PAGE_SIZE;
                if (lastPageSearch > this.positionBeforeSeekToEnd) {
                    return lastPageSearch;
                }
                // Otherwise the last page is read from here.
            case STATE_READ_LAST_PAGE:
                this.totalGranules = readLastPageGranule(input);
                this.state = STATE_IDLE;
                return this.positionBeforeSeekToEnd;
            case STATE_SEEK:
                long position = nextSeekPosition(input);
                if (position != -1) {
                    return position;
                }
                this.state = STATE_SKIP;
                // The target page is near: skip to it.
            case STATE_SKIP:
                skipToTargetPage(input);
                this.state = STATE_IDLE;
                // The result is negative so it differs from a position. startGranule 0 gives -2,
                // which keeps -1 for idle.
                return -(this.startGranule + 2);
            default:
                throw new IllegalStateException();
        }
    }

    /** A seek map over the payload; null while the stream's length in granules is unknown. */
    @Override
    public final Scheduler createScheduler() {
        // A zero total would divide by zero in the estimate below.
        if (this.totalGranules == 0) {
            return null;
        }
        return new Scheduler() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public SeekPoints scheduleAt(long timeUs) {
                // readCount acts as granules per second: 48,000 and 500,000 µs give granule
                // 24,000.
                long granule = (streamReader.readCount * timeUs) / 1000000;
                // Payload 0 to 1,000,000 bytes with 480,000 total granules maps granule 24,000 to
                // 50,000. Backing off 30,000 gives 20,000.
                long estimate = payloadStart + (granule * (payloadEnd - payloadStart) / totalGranules) - DEFAULT_OFFSET;
                estimate = Math.max(payloadStart, Math.min(estimate, payloadEnd - 1));
                ActivityHolder point = new ActivityHolder(timeUs, estimate);
                return new SeekPoints(point, point);
            }

            @Override
            public long getDelay() {
                // For example, 480,000 granules at readCount 48,000 give 10,000,000 µs.
                return (totalGranules * 1000000) / streamReader.readCount;
            }
        };
    }

    @Override
    public final void setPosition(long targetGranule) {
        // Clamped into [0, total - 1]: a target of 500,000 with 480,000 total becomes 479,999.
        this.targetGranule = Math.max(0, Math.min(targetGranule, this.totalGranules - 1));
        this.state = STATE_SEEK;
        this.start = this.payloadStart;
        this.end = this.payloadEnd;
        this.startGranule = 0;
        this.endGranule = this.totalGranules;
    }

    // One bisection step: the next position to read from, or -1 once the target page is near.
    private long nextSeekPosition(ExtractorInput input) throws IOException {
        if (this.start == this.end) {
            return -1;
        }
        long current = input.position;
        // When no page starts before end, the next read comes from start again. Already being at
        // start means the range holds no page.
        if (!this.pageReader.seekNextPage(input, this.end)) {
            if (this.start == current) {
                throw new IOException("No ogg page can be found.");
            }
            return this.start;
        }
        this.pageReader.readPage(input, false);
        // The page was only peeked. Clearing the peek makes later reads begin at input.position,
        // the page's start.
        input.peekOffset = 0;
        long granuleDistance = this.targetGranule - this.pageReader.granulePosition;
        int pageSize = this.pageReader.pageSize + this.pageReader.bodySize;
        // A page 0 to 71,999 granules before the target ends the bisection.
        if (0 <= granuleDistance && granuleDistance < MATCH_RANGE) {
            return -1;
        }
        // A page past the target becomes the upper bound at its start. A page before it becomes
        // the lower bound after its end.
        if (granuleDistance < 0) {
            this.end = current;
            this.endGranule = this.pageReader.granulePosition;
        } else {
            this.start = input.position + pageSize;
            this.startGranule = this.pageReader.granulePosition;
        }
        // A range under 100,000 bytes collapses, so the next call returns -1 and skips from start.
        if (this.end - this.start < MATCH_BYTE_RANGE) {
            this.end = this.start;
            return this.start;
        }
        // Steps back one page, or two at or past the target, then interpolates. From position
        // 400,000 with a 4,000-byte page, distance 120,000, 500,000 bytes and 240,000 granules:
        // 400,000 - 4,000 + 250,000 = 646,000, clamped into [start, end - 1].
        long offset = pageSize * (granuleDistance <= 0 ? 2L : 1L);
        long next = input.position - offset + (granuleDistance * (this.end - this.start) / (this.endGranule - this.startGranule));
        return Math.max(this.start, Math.min(next, this.end - 1));
    }

    // Skips whole pages until the next page passes the target granule.
    private void skipToTargetPage(ExtractorInput input) throws IOException {
        while (true) {
            // A limit of -1 searches without a byte bound.
            this.pageReader.seekNextPage(input, -1L);
            this.pageReader.readPage(input, false);
            // The loop stops with the input at the first page past the target, peeked but not
            // consumed.
            if (this.pageReader.granulePosition > this.targetGranule) {
                break;
            }
            input.skipFully(this.pageReader.pageSize + this.pageReader.bodySize);
            this.start = input.position;
            this.startGranule = this.pageReader.granulePosition;
        }
        input.peekOffset = 0;
    }

    // The granule of the last page before payloadEnd.
    private long readLastPageGranule(ExtractorInput input) throws IOException {
        OggPageReader page = this.pageReader;
        // The header fields are reset so the end-of-stream test below never sees stale values from
        // a bisection.
        page.headerType = 0;
        page.granulePosition = 0L;
        page.segmentCount = 0;
        page.pageSize = 0;
        page.bodySize = 0;
        if (!page.seekNextPage(input, -1L)) {
            throw new EOFException();
        }
        page.readPage(input, false);
        input.skipFully(page.pageSize + page.bodySize);
        long granule = page.granulePosition;
        // Header bit 4 is Ogg's last-page flag. The loop reads pages until it is set, no page
        // follows, or payloadEnd is reached.
        while ((page.headerType & 4) != 4 && page.seekNextPage(input, -1L) && input.position < this.payloadEnd) {
            if (!page.readPage(input, true)) {
                break;
            }
            try {
                input.skipFully(page.pageSize + page.bodySize);
            } catch (EOFException e) {
                break;
            }
            granule = page.granulePosition;
        }
        return granule;
    }
}
