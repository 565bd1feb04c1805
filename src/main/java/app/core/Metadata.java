package app.core;

import java.util.Collections;
import java.util.List;

/**
 * Metadata of one ad load: the cache, key state and tracker it was made with, and the media
 * description and request specs of the response once it is there.
 */
public final class Metadata {
    public final AdCache adCache;
    public final KeyState keyState;
    public final Tracker tracker;
    /** The response's media description (a MediaDescription), null until set. */
    public Object description;
    /** The response's request specs (a List of RequestSpec), empty until set. */
    public Object specs = Collections.emptyList();

    public Metadata(AdCache adCache, KeyState keyState, Tracker tracker) {
        this.adCache = adCache;
        this.keyState = keyState;
        this.tracker = tracker;
    }
}
