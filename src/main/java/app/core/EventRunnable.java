/*
 * Runs one of two deferred actions chosen by kind, which the constructor sets. Kind 0 holds an ad
 * host wrapper and video metadata. When the metadata events flag is on and both the host view and
 * the metadata are present, it sends an onMetadataEvent map to that view. Kind 1 holds a listener
 * dispatcher and an exception, and it sends event 1014 with the exception through the owning
 * pipeline. The target and source fields switch roles between the two kinds, so each branch casts
 * them the way its constructor stored them.
 */
package app.core;

import ads.client.Components;

import java.util.HashMap;

public final class EventRunnable implements Runnable
{
    public final Object target;
    public final Object source;
    /**
     * Only the constructors set this field, to 0 or 1. Any other value falls into the default
     * branch.
     */
    public final int kind;

    public EventRunnable(AdHostWrapper wrapper, VideoMetadata metadata)
    {
        kind = 0;
        target = wrapper;
        source = metadata;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            // Reached for kind 1, where source is the dispatcher and target is the exception.
            default:
                ListenerDispatcher2 dispatcher = (ListenerDispatcher2) source;
                Exception exception = (Exception) target;
                Listener listener = dispatcher.listener;
                int bufferSize = ReaderDefaults.bufferSize;
                Connection pipeline = ((PipelineListener) listener).owner.pipeline;
                // The same snapshot is passed both as the event's snapshot and into the event
                // payload.
                StateSnapshot snapshot = pipeline.readingEventTime();
                pipeline.sendEvent(snapshot, 1014, new VolleyDiskCache(snapshot, exception));
                return;
            case 0:
                AdHostHolder holder = (AdHostHolder) ((AdHostWrapper) target).holder;
                VideoMetadata metadata = (VideoMetadata) source;
                // The host view is held by a reference and can be null, which the guard below
                // checks before any use.
                HostView sink = (HostView) ((ForkedExoPlayerAdapter) holder).sourceRef.get();
                FlagKey flag = AdConstants.METADATA_EVENTS;
                if (((Boolean) Components.instance.thirdHelper.get(flag)).booleanValue() && sink != null && metadata != null) {
                    HashMap map = new HashMap();
                    map.put("frameRate", String.valueOf(metadata.frameRate));
                    map.put("bitRate", String.valueOf(metadata.bitRate));
                    // The resolution is the width and height joined by "x", for example 1920 and
                    // 1080 give "1920x1080".
                    String sb = metadata.width +
                            "x" +
                            metadata.height;
                    map.put("resolution",
                            sb);
                    map.put("videoMime", metadata.videoMime);
                    map.put("videoSampleMime", metadata.videoSampleMime);
                    map.put("videoCodec", metadata.videoCodec);
                    sink.onEventMap("onMetadataEvent", map);
                }
        }
    }

    public EventRunnable(ListenerDispatcher2 dispatcher, Exception exception)
    {
        kind = 1;
        source = dispatcher;
        target = exception;
    }

}
