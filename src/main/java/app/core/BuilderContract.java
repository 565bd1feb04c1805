package app.core;

import Callbacks.VideoOptions;

/**
 * Builder of the ad SDK's renderer component: the optional loader and video options, then build.
 */
public interface BuilderContract {
    BuilderContract setExtras(LoaderOptions extras);

    BuilderContract setDelegate(VideoOptions delegate);

    Cache build();
}
