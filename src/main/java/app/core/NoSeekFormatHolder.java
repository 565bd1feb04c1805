package app.core;

/**
 * Seeker for a stream whose length is unknown: nothing to seek, and an unseekable map.
 */
public final class NoSeekFormatHolder implements FormatHolder {
    public final int kind;

    public NoSeekFormatHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final long findPosition(ExtractorInput input) {
        return -1;
    }

    @Override
    public final Scheduler createScheduler() {
        return new UnseekableSeekMap(-9223372036854775807L, 0);
    }

    @Override
    public final void setPosition(long targetGranule) {
    }
}
