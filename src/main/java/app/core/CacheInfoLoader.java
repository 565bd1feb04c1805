package app.core;

import java.util.Set;

/**
 * The cache-info listeners of a request graph, each with the executor its events run on.
 */
public final class CacheInfoLoader extends TagSetBase {
    public CacheInfoLoader(Set set) {
        super(set);
    }
}
