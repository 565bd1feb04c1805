/*
 * Joins several child sources into one source whose period i is the single period of child i.
 * reportError stores the listener and gives each child its own receiver, which fills that child's
 * slot in timelines. The joined timeline is sent only once no slot is null, and again on every
 * later child update. createHandler and register route each period to the child that made it
 * through periodSources, and open and close go to every child in array order.
 */
package app.core;

import java.io.IOException;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Plays several media sources one after another. Each source gives one period; the combined
 * timeline is passed on once every source has sent its own.
 */
public final class ConcatenatedSource implements RequestDispatcher {
    public final RequestDispatcher[] sources;
    /**
     * One slot per source, null until that source's receiver fires; the constructor fixes the
     * array length.
     */
    public final SourceTimeline[] timelines;
    /** The source that made each period, so it can be released there. */
    public final Map periodSources = new IdentityHashMap();
    /**
     * Set by reportError and cleared by close, so child timelines that arrive after close are
     * stored but not forwarded.
     */
    public Receiver listener;

    public ConcatenatedSource(RequestDispatcher[] sources) {
        this.sources = sources;
        this.timelines = new SourceTimeline[sources.length];
    }

    @Override
    public final void reportError(Renderer2 player, Receiver listener) {
        this.listener = listener;
        for (int i = 0; i < this.sources.length; i++) {
            final int index = i;
            // Each receiver captures its own index, so a child's timeline lands in its own slot
            // whatever order the children answer in.
            this.sources[i].reportError(player, new Receiver() {
                @Override
                public void handleEvent(SourceTimeline timeline) {
                    onChildTimeline(index, timeline);
                }
            });
        }
    }

    public final void onChildTimeline(int index, SourceTimeline timeline) {
        this.timelines[index] = timeline;
        // With three sources and only slots 0 and 2 filled, this loop returns at slot 1 and
        // nothing is sent.
        for (SourceTimeline childTimeline : this.timelines) {
            if (childTimeline == null) {
                return;
            }
        }
        if (this.listener != null) {
            // The shallow copy keeps a later child update from changing a timeline already handed
            // out.
            this.listener.handleEvent(new ConcatenatedTimeline(this.timelines.clone()));
        }
    }

    @Override
    public final void open() throws IOException {
        for (RequestDispatcher source : this.sources) {
            source.open();
        }
    }

    @Override
    public final Handler2 createHandler(int index, ChunkQueue allocator) {
        // Each source holds one period, so period i is the first period of source i.
        RequestDispatcher source = this.sources[index];
        Handler2 period = source.createHandler(0, allocator);
        // The map is keyed by identity, so a period is found again only as the same object.
        this.periodSources.put(period, source);
        return period;
    }

    @Override
    public final void register(Handler2 period) {
        // Removing the entry means a period registered twice, or one this source never made, is
        // passed to no child.
        RequestDispatcher source = (RequestDispatcher) this.periodSources.remove(period);
        if (source != null) {
            source.register(period);
        }
    }

    @Override
    public final void close() {
        for (RequestDispatcher source : this.sources) {
            source.close();
        }
        this.listener = null;
    }

    /** The timelines of the sources, one after another. */
    public static final class ConcatenatedTimeline extends SourceTimeline {
        /**
         * The child timelines are held without copying; every query walks them in order, treating
         * each child's windows and periods as a block after the previous child's.
         */
        public final SourceTimeline[] timelines;

        public ConcatenatedTimeline(SourceTimeline[] timelines) {
            this.timelines = timelines;
        }

        @Override
        public final int getWindowCount() {
            int count = 0;
            for (SourceTimeline timeline : this.timelines) {
                count += timeline.getWindowCount();
            }
            return count;
        }

        @Override
        public final int getPeriodCount() {
            int count = 0;
            for (SourceTimeline timeline : this.timelines) {
                count += timeline.getPeriodCount();
            }
            return count;
        }

        @Override
        public final int getIndexOfPeriod(Object uid) {
            int offset = 0;
            for (SourceTimeline timeline : this.timelines) {
                int index = timeline.getIndexOfPeriod(uid);
                if (index != -1) {
                    return offset + index;
                }
                offset += timeline.getPeriodCount();
            }
            return -1;
        }

        @Override
        public final CacheEntry getPeriod(int periodIndex, CacheEntry period, boolean setIds) {
            for (SourceTimeline timeline : this.timelines) {
                int count = timeline.getPeriodCount();
                if (periodIndex < count) {
                    return timeline.getPeriod(periodIndex, period, setIds);
                }
                // With child period counts 2 and 3, index 3 skips the first child (3 becomes 1)
                // and returns period 1 of the second; index 5 or more runs past the end and
                // throws.
                periodIndex -= count;
            }
            throw new IndexOutOfBoundsException();
        }

        @Override
        public final LongHolder getWindow(int windowIndex, LongHolder window) {
            for (SourceTimeline timeline : this.timelines) {
                int count = timeline.getWindowCount();
                if (windowIndex < count) {
                    return timeline.getWindow(windowIndex, window);
                }
                windowIndex -= count;
            }
            throw new IndexOutOfBoundsException();
        }
    }
}
