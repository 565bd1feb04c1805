/*
 * Maps a PageViewInfo to a PiiBundleDecorator built from its page view id and sequence; INSTANCE
 * is a shared instance that holds no state.
 */
package app.core;

import app.pageview.PageViewInfo;

public final class PairMapper implements Transformer2 {

    public static final PairMapper INSTANCE = new PairMapper();
    public PairMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        // Input of any other type throws ClassCastException.
        PageViewInfo pair = (PageViewInfo) obj;
        return new PiiBundleDecorator(pair.pageViewId, pair.pageViewSequence);
    }
}
