/*
 * Runnable whose run picks one of three actions by taskType, casting target and argument to the
 * types that action needs.
 */
package app.core;

import android.webkit.WebView;

public final class RunnableTask implements Runnable {
    public final int taskType;
    public final Object argument;
    public final Object target;

    /**
     * Type 0 takes the collector's WebView as target and destroys it on run.
     */
    public RunnableTask(JsSignalCollector jsSignalCollector) {
        this.taskType = 0;
        this.argument = jsSignalCollector;
        this.target = jsSignalCollector.webView;
    }

    public RunnableTask(int type, Object target, Object argument) {
        this.taskType = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The casts throw ClassCastException if the constructor was given objects that do not
        // match the chosen type.
        switch (this.taskType) {
            case 0:
                ((WebView) this.target).destroy();
                return;
            case 1:
                ((CollectionSink) this.target).consume((UnmodifiableCollectionBase) this.argument);
                return;
            default:
                // Any type other than 0 or 1 lands here; the entry's listener must be an
                // EngineListener.
                ListenerEntry entry = (ListenerEntry) this.target;
                FrameMetrics frameMetrics = (FrameMetrics) this.argument;
                PlaybackListener listener = entry.listener;
                int apiLevel = ReaderDefaults.apiLevel;
                EngineListener engineListener = (EngineListener) listener;
                PlaybackEngine engine = engineListener.engine;
                int sharedFlag = PlaybackEngine.sharedFlag;
                EventQueue eventQueue = engine.eventQueue;
                // Queues event 25 wrapping the frame metrics, then flushes the queue at once.
                eventQueue.sendEvent(25, new EventDispatch(4, frameMetrics));
                eventQueue.flushEvents();
                return;
        }
    }
}
