/*
 * Serves one period for a URI. When given a listener, it reports a single-period timeline to it at
 * once. It creates a SourcePeriod with a fresh loader for index 0, and releases a period by
 * handing the release work to that period's executor. Timelines it receives are passed on to the
 * listener until one with a set timestamp has been forwarded.
 */
package app.core;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Provides a single period for the media at a given {@link Uri}.
 */
public final class UriMediaSource implements RequestDispatcher, Receiver {

  public final Uri uri;
  public final LoaderFactory loaderFactory;
  public final ItemProvider sourceSettings;
  public final int bufferSize;
  public final Handler eventHandler;
  public final MarkerInterface eventListener;
  public final int eventListenerId;
  public final CacheEntry timelineState;

  public Receiver listener;
  public boolean prepared;

  /**
   * @param uri The {@link Uri} to extract media from.
   * @param dataSourceFactory A factory for {@link DataSource}s to read the media.
   * @param eventHandler A handler for events.
   * @param eventListener A listener of events.
   */
  public UriMediaSource(Uri uri, LoaderFactory dataSourceFactory, ItemProvider extractorsFactory,
      int bufferSize, Handler eventHandler, MarkerInterface eventListener,
      int eventListenerId) {
    this.uri = uri;
    this.loaderFactory = dataSourceFactory;
    this.sourceSettings = extractorsFactory;
    this.bufferSize = bufferSize;
    this.eventHandler = eventHandler;
    this.eventListener = eventListener;
    this.eventListenerId = eventListenerId;
    timelineState = new CacheEntry();
  }

  // MediaSource implementation.

  @Override
  public void reportError(Renderer2 sourceChunks, Receiver listener) {
    this.listener = listener;
    // The timeline is sent straight away with the unset-time constant, so the listener has a
    // timeline as soon as it is registered.
    listener.handleEvent(new SinglePeriodTimeline(-9223372036854775807L));
  }

  @Override
  public void open() throws IOException {
    // Do nothing.
  }

  @Override
  public Handler2 createHandler(int index, ChunkQueue allocator) {
    // Only index 0 exists; any other index fails the argument check.
    Checks.checkArgument(index == 0);
    return new SourcePeriod(uri, loaderFactory.createLoader(), sourceSettings.getItems(), bufferSize, eventHandler,
        eventListener, this, allocator, eventListenerId);
  }

  @Override
  public void register(Handler2 mediaPeriod) {
    SourcePeriod period = (SourcePeriod) mediaPeriod;
    ExtractorSelector extractorSelector = period.extractorSelector;
    NativeAdBuilder loader = period.builder;
    // Cancels any running load first. The release task is then submitted before shutdown, because
    // an ExecutorService that has shut down rejects new tasks; shutdown still lets the submitted
    // task run.
    LoadRunnable releaseTask = new LoadRunnable(period, extractorSelector);
    Future currentTask = (Future) loader.currentTask;
    if (currentTask != null) {
      currentTask.cancel(true);
    }
    ((ExecutorService) loader.adSource).execute(releaseTask);
    ((ExecutorService) loader.adSource).shutdown();
    // Removes pending handler messages so none from this period are handled after it is marked
    // released.
    period.handler.removeCallbacksAndMessages(null);
    period.released = true;
  }

  @Override
  public void close() {
    listener = null;
  }

  @Override
  public void handleEvent(SourceTimeline timeline) {
    timeline.getPeriod(0, timelineState, false);
    boolean timelineChanged = timelineState.timestamp != -9223372036854775807L;
    // Every timeline is forwarded until one with a set timestamp arrives. After that, timelines
    // with an unset timestamp are dropped. This needs the listener from reportError, which close
    // clears to null.
    if (!prepared || timelineChanged) {
      prepared = timelineChanged;
      listener.handleEvent(timeline);
    }
  }
}
