/*
 * Seeks a byte stream by binary search. seek builds a BlockState with the target and the search
 * bounds, and read narrows those bounds by reading blocks at estimated positions through the
 * BlockSource. read returns 1 when the caller must reposition to SessionInfo.position and call it
 * again, or 0 when the input is already there. When the search ends, the state is cleared and
 * source.finish is called.
 */
package app.core;

import java.io.IOException;

public class StreamExtractor {
    public final RangeCalculator config;
    public final BlockSource source;
    public final int blockSize;

    public BlockState currentBlock;

    public StreamExtractor(
            LongTransform clock,
            BlockSource blockSource,
            long timeUs,
            long minPosition,
            long maxPosition,
            long searchForTimestampBytes,
            long approxBytesPerFrame,
            int minLoadableRetryCount) {
        this.source = blockSource;
        this.blockSize = minLoadableRetryCount;
        this.config = new RangeCalculator(
                clock,
                timeUs,
                minPosition,
                maxPosition,
                searchForTimestampBytes,
                approxBytesPerFrame);
    }

    public final void seek(long position) {
        // Seeking again to the same position keeps the existing bounds, so a search in progress is
        // not restarted.
        if (currentBlock == null || currentBlock.seekPosition != position) {
            currentBlock = new BlockState(
                    position,
                    config.clock.transform(position),
                    config.minOffset,
                    config.maxOffset,
                    config.stepSize,
                    config.limit);
        }
    }

    public final int read(ExtractorInput input, SessionInfo seekPosition) throws IOException {
        while (true) {
            BlockState blockState = this.currentBlock;
            // Fails when read is called before any seek or after a search has ended, since both
            // leave currentBlock null.
            Checks.checkNotNullState(blockState);
            long floor = blockState.startOffset;
            long ceiling = blockState.endOffset;
            long nextSearchPosition = blockState.readPosition;
            // Stops once the remaining byte range is no wider than blockSize and returns the lower
            // bound; e.g. floor 1000, ceiling 1500 and blockSize 600 end here at 1000.
            if (ceiling - floor <= blockSize) {
                currentBlock = null;
                source.finish();
                return setResult(input, floor, seekPosition);
            }
            long positionOffset = nextSearchPosition - input.position;
            int skipped;
            // Only forward skips of up to 262144 bytes happen in place. E.g. input at 1000 and
            // readPosition 5000 skips 4000 bytes, while readPosition 500 returns 1 so the caller
            // seeks back.
            if (positionOffset >= 0L && positionOffset <= 262144L) {
                input.skipFully((int) positionOffset);
                skipped = 1;
            } else {
                skipped = 0;
            }
            if (skipped == 0) {
                return setResult(input, nextSearchPosition, seekPosition);
            }
            // Read a new block from the position skipped to.
            input.peekOffset = 0;
            TimeRange timestampSearchResult = source.readBlock(input, blockState.minOffset);
            switch (timestampSearchResult.state) {
                // The block gave no usable result, so the search ends at the current read
                // position.
                case -3:
                    currentBlock = null;
                    source.finish();
                    return setResult(input, nextSearchPosition, seekPosition);
                // Raises the lower bound to the block's result, re-estimates the next read
                // position between it and the upper bound, then loops.
                case -2: {
                    long resultStart = timestampSearchResult.startTime;
                    long resultEnd = timestampSearchResult.endTime;
                    blockState.startTime = resultStart;
                    blockState.startOffset = resultEnd;
                    blockState.readPosition = OffsetMath.computeOffset(blockState.minOffset, resultStart,
                            blockState.endTime, resultEnd, blockState.endOffset, blockState.bytesPerStep);
                    break;
                }
                // Lowers the upper bound the same way and re-estimates the read position before
                // looping.
                case -1: {
                    long resultStart = timestampSearchResult.startTime;
                    long resultEnd = timestampSearchResult.endTime;
                    blockState.endTime = resultStart;
                    blockState.endOffset = resultEnd;
                    blockState.readPosition = OffsetMath.computeOffset(blockState.minOffset,
                            blockState.startTime, resultStart, blockState.startOffset, resultEnd,
                            blockState.bytesPerStep);
                    break;
                }
                // Any other state ends the search at the result's end offset, skipping there
                // directly when it lies no more than 262144 bytes ahead.
                default:
                    long targetPosition = timestampSearchResult.endTime - input.position;
                    if ((targetPosition >= 0 && targetPosition <= 262144L ? 0 : 1) == 0) {
                        input.skipFully((int) targetPosition);
                    }
                    currentBlock = null;
                    source.finish();
                    return setResult(input, timestampSearchResult.endTime, seekPosition);
            }
        }
    }

    public static final int setResult(ExtractorInput input, long position, SessionInfo seekPosition) {
        if (position == input.position) {
            return 0;
        } else {
            seekPosition.position = position;
            return 1;
        }
    }
}
