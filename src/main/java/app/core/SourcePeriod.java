package app.core;

import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;

/**
 * The single period of a {@link UriMediaSource}: what a load of the media at its URI needs (the
 * data source, the extractor selector, the loader's thread) and one output per track the chosen
 * extractor declares.
 */
public final class SourcePeriod implements Handler2, TrackSource {
    public final Uri uri;
    public final DataSource dataSource;
    public final int bufferSize;
    public final Handler eventHandler;
    public final MarkerInterface marker;
    public final UriMediaSource sourceListener;
    public final ChunkQueue allocator;
    public final int eventListenerId;
    public final ExtractorSelector extractorSelector;
    /** The loader: a single thread that runs the period's loads. */
    public final NativeAdBuilder builder;
    /** Posts the period's own work on the thread that made it. */
    public final Handler handler;
    /** The output of each track, by track id. */
    public final SparseArray tracks = new SparseArray();
    public Scheduler seekMap;
    public boolean tracksBuilt;
    public boolean released;

    public SourcePeriod(Uri uri, DataSource dataSource, StreamReader[] extractors, int bufferSize, Handler eventHandler,
            MarkerInterface eventListener, UriMediaSource sourceListener, ChunkQueue allocator, int eventListenerId) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.bufferSize = bufferSize;
        this.eventHandler = eventHandler;
        this.marker = eventListener;
        this.sourceListener = sourceListener;
        this.allocator = allocator;
        this.eventListenerId = eventListenerId;
        this.extractorSelector = new ExtractorSelector(extractors, this);
        this.builder = new NativeAdBuilder();
        this.handler = new Handler();
    }

    @Override
    public final BufferHolder obtain(int track, int trackType) {
        // One output per track id; asking again returns the same one.
        BufferHolder output = (BufferHolder) this.tracks.get(track);
        if (output == null) {
            output = new SampleReader();
            this.tracks.put(track, output);
        }
        return output;
    }

    @Override
    public final void attach(Scheduler seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public final void reset() {
        // The extractor has declared all its tracks.
        this.tracksBuilt = true;
    }

    /** What the period reads its duration from and tells when its tracks are ready. */
    public interface Source {
        long getDurationUs();

        void onTracksReady();
    }

    /** Hears that the period is prepared, and when it asks to continue loading. */
    public interface Callback {
        void onPrepared(SourcePeriod period);

        /** Hears that the period asks to continue loading. */
        void accept(SourcePeriod period);
    }

    // Preparation state, filled in once every track has its format.
    public Source source;
    public Callback callback;
    public TimelineReceiver receiver;
    public boolean enabled;
    public boolean prepared;
    public final ConditionFlag lock = new ConditionFlag();
    public boolean[] trackEnabled;
    public boolean[] trackSelected;
    public long durationUs;
    public boolean hasAudioOrVideo;
    public TrackGroupArray trackGroupArray;
}
