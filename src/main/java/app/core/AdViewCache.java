package app.core;

import java.util.HashMap;
import java.util.HashSet;

/**
 * What the viewability walk knows about the views of the tracked ad sessions: the visible views,
 * each ad view's session id, the focus state and friendly-obstruction data per view.
 */
public final class AdViewCache {
    public final HashSet visibleViews = new HashSet();
    // Set once a session's view has been seen during the walk.
    public boolean hasChanges;
    public final HashMap adSessionIds = new HashMap();
    public final HashMap focusStates = new HashMap();
    public final HashMap obstructions = new HashMap();
}
