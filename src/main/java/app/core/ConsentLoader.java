package app.core;

import java.util.Set;

/**
 * The consent listeners of a request graph, each with the executor its events run on.
 */
public final class ConsentLoader extends TagSetBase {
    public ConsentLoader(Set set) {
        super(set);
    }
}
