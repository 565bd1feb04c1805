/*
 * Forwards ad load outcomes to an OutOfContextTester. A failure reports the response id taken from
 * the error along with this callback's tag, and a loaded ad is added together with its name and
 * tag.
 */
package app.core;

import Callbacks.AdError;
import base.PlayerHost;

public final class RenderCallback extends PlayerHost {
    public final OutOfContextTester renderer;
    public final String name;
    public final String tag;
    /** The format code the renderer hands to the presenter it builds; 0 unless set. */
    public int format;

    public RenderCallback(OutOfContextTester renderer, String name, String tag) {
        this.renderer = renderer;
        this.name = name;
        this.tag = tag;
    }

    @Override
    public final void onAdFailedToLoad(AdError frame) {
        renderer.setOutOfContext(OutOfContextTester.getResponseId(frame), this.tag);
    }

    @Override
    public final void onAdLoaded(Object result) {
        renderer.addAd(result, this.name, this.tag);
    }
}
