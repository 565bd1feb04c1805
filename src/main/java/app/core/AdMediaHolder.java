package app.core;

import javax.annotation.concurrent.GuardedBy;

/**
 * The media of a native ad's view: the content built from the ad's assets and, once the view
 * receives it, the media content handed over through the binder.
 */
public final class AdMediaHolder {
    public final ImageAspectRatioProvider mediaContent;

    /** Set by the ad view when its media content arrives; reads and writes hold this monitor. */
    @GuardedBy("this")
    public MediaImageProvider mediaImage;

    public AdMediaHolder(ImageAspectRatioProvider mediaContent) {
        this.mediaContent = mediaContent;
    }
}
