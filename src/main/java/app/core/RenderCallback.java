package app.core;

import loaded.LoadedAd;
import loading.LoadCallback;

/**
 * Routes load events to the renderer under this callback's name and tag.
 */
public final class RenderCallback extends LoadCallback {
    public final OutOfContextTester renderer;
    public final String name;
    public final String tag;

    public RenderCallback(OutOfContextTester renderer, String name, String tag) {
        this.renderer = renderer;
        this.name = name;
        this.tag = tag;
    }

    @Override
    public final void onFrame(Callbacks.Frame frame) {
        renderer.setOutOfContext(OutOfContextTester.getResponseId(frame), this.tag);
    }

    @Override
    public final void onResult(Object result) {
        // Results must be LoadedAd, or the cast throws.
        renderer.addAd((LoadedAd) result, this.name, this.tag);
    }
}
