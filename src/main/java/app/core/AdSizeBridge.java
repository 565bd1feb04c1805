/*
 * Serves as one callback object for several interfaces by keeping two untyped fields and casting
 * them per method: a request dispatcher and queued request for the success and failure callbacks,
 * a validator controller and request map for the load notice, a native handle for accept, and
 * selection parameters with per-group support flags for track selection. Each method assumes its
 * fields hold those types, so an instance can answer only the calls that match how it was built;
 * any other call fails with a ClassCastException.
 */
package app.core;

import android.graphics.Point;

import java.util.HashMap;
import java.util.Map;

public final class AdSizeBridge implements ResultCallback2, ResultConsumer, ResultHandler, SelectionFactory {
    public final Object event;
    public final Object observer;

    public AdSizeBridge(Object observer, Object event) {
        this.observer = observer;
        this.event = event;
    }

    /**
     * Stores the dispatcher in event and the queued request in observer, the reverse of the
     * argument order.
     */
    public AdSizeBridge(RequestDispatcher2 requestDispatcher, AdExecutorProvider queuedRequest) {
        this.event = requestDispatcher;
        this.observer = queuedRequest;
    }

    @Override
    public final void onSuccess(Object result) {
        Void ignored = (Void) result;
        synchronized ((RequestDispatcher2) this.event) {
            ((RequestDispatcher2) this.event).activeRequest = null;
            ((RequestDispatcher2) this.event).pendingRequests.addFirst((AdExecutorProvider) this.observer);
            RequestDispatcher2 dispatcher = (RequestDispatcher2) this.event;
            if (dispatcher.concurrencyLimit == 1) {
                dispatcher.drainQueue();
            }
        }
    }

    @Override
    public final void notifyValidatorLoaded(boolean loaded) {
        ValidatorController controller = (ValidatorController) this.observer;
        Map request = (Map) this.event;
        HashMap message = new HashMap();
        message.put("messageType", "validatorHtmlLoaded");
        message.put("id", (String) request.get("id"));
        controller.listener.notifyMap(message);
    }

    @Override
    public final void onFailure(Throwable error) {
        synchronized ((RequestDispatcher2) this.event) {
            ((RequestDispatcher2) this.event).activeRequest = null;
        }
    }

    @Override
    public final void accept(Object response) {
        NativeHandle handle = (NativeHandle) this.event;
        ((AccountResponse) response).attachNative(handle);
    }

    @Override
    public final ImmutableObjectArrayList selectTracks(int groupIndex, LocaleTag group, int[] supports) {
        SelectionParams params = (SelectionParams) this.observer;
        int[] supportFlags = (int[]) this.event;
        ComparatorBase ordering = AudioCapabilitiesHelper.defaultCapabilities;
        int groupSupport = supportFlags[groupIndex];
        int maxWidth = params.maxWidth;
        int maxHeight = params.maxHeight;
        boolean allowRotation = params.allowRotation;
        int maxPixels = 2147483647;
        // The first pass runs only when both the maximum width and the maximum height are set.
        // Integer.MAX_VALUE means no limit, both for these bounds and for the cap.
        if (maxWidth != 2147483647) {
            if (maxHeight != 2147483647) {
                for (int index = 0; true; ++index) {
                    if (index >= group.subtags.length) {
                        break;
                    }

                    Format subtag = group.subtags[index];
                    int width = subtag.width;
                    if (width > 0) {
                        int height = subtag.height;
                        if (height > 0) {
                            int viewportWidth;
                            int viewportHeight;
                            // swap the viewport when rotation is allowed and the orientations differ
                            if (allowRotation && (width > height) != (maxWidth > maxHeight)) {
                                viewportWidth = maxHeight;
                                viewportHeight = maxWidth;
                            } else {
                                viewportWidth = maxWidth;
                                viewportHeight = maxHeight;
                            }

                            // Cross-multiplying compares aspect ratios without dividing: if the
                            // track is relatively wider than the viewport, the width is pinned and
                            // the height is scaled. Example: a 1920x1080 track in a 1280x720
                            // viewport gives 1382400 on both sides, so fitted is 1280 by
                            // (1382400+1919)/1920 = 720.
                            int scaledWidth = width * viewportHeight;
                            int scaledHeight = height * viewportWidth;
                            // largest size with this aspect ratio that fits the viewport, rounded up
                            Point fitted = scaledWidth >= scaledHeight
                                    ? new Point(viewportWidth, (scaledHeight + width - 1) / width)
                                    : new Point((scaledWidth + height - 1) / height, viewportHeight);
                            int subtagWidth = subtag.width;
                            int subtagHeight = subtag.height;
                            int pixels = subtagWidth * subtagHeight;
                            // A track counts if each side reaches 98% of the fitted size,
                            // truncated. In the example, 1920 >= 1254 and 1080 >= 705, so the cap
                            // becomes 2073600, while a 640x360 track would fail.
                            if (subtagWidth >= ((int) (((float) fitted.x) * 0.98f)) && subtagHeight >= ((int) (((float) fitted.y) * 0.98f)) && pixels < maxPixels) {
                                maxPixels = pixels;
                            }
                        }
                    }
                }
            }
        } else {
            maxPixels = 2147483647;
        }

        ObjectListBuilder builder = SourceConfig.builder();
        for (int index = 0; true; ++index) {
            if (index >= group.subtags.length) {
                break;
            }

            Format subtag = group.subtags[index];
            int width = subtag.width;
            int height;
            int pixels;
            // A width or height of -1 means the size is unknown. Such tracks get -1 pixels and are
            // within the limit only when there is no cap.
            if (width != -1 && (height = subtag.height) != -1) {
                pixels = width * height;
            } else {
                pixels = -1;
            }
            boolean withinLimit = maxPixels == 2147483647 || pixels != -1 && pixels <= maxPixels;
            VideoTrackInfo trackInfo = new VideoTrackInfo(groupIndex, group, index, params, supports[index], withinLimit);
            builder.add(trackInfo);
        }

        return builder.build();
    }
}
