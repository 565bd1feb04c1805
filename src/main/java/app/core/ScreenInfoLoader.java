package app.core;

import java.util.Set;

/**
 * The screen-info listeners of a request graph, each with the executor its events run on.
 */
public final class ScreenInfoLoader extends TagSetBase {
    public ScreenInfoLoader(Set set) {
        super(set);
    }
}
