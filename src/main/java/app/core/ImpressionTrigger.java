/*
 * When cancelled, fires an "onSdkImpression" event with an empty map, but only if the ad assets
 * have a main image and the config allows tracking. The event goes to the assets' media view, or
 * to the media content when there is no media view.
 */
package app.core;

import androidx.collection.ArrayMap;
import app.wrapper.ImageHandle;

public final class ImpressionTrigger implements Interruptible {
    public final NativeAdAssets source;
    public final ImpressionConfig config;

    @Override
    public final void cancel() {
        ImageHandle imageHandle;
        // Only the mainImageSource read is made under the source's lock; the listener lookups
        // after it are not.
        synchronized (this.source) {
            imageHandle = this.source.mainImageSource;
        }
        if (imageHandle == null) {
            return;
        }
        EventListener eventListener = this.source.getMediaView();
        EventListener contentListener = this.source.getMediaContent();
        if (eventListener == null) {
            // Falls back to the content listener, which may itself be null.
            eventListener = contentListener == null ? null : contentListener;
        }
        if (this.config.shouldTrack() && eventListener != null) {
            eventListener.onEventMap("onSdkImpression", new ArrayMap<>());
        }
    }

    public ImpressionTrigger(NativeAdAssets source, DefaultImpressionConfig config) {
        this.source = source;
        this.config = config;
    }
}
