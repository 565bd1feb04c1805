package ResponseLoader;

import Callbacks.AdAdapter;

/**
 * A loaded full-screen ad as the app sees it: the response info of its load.
 */
public abstract class AdLoader {
    /** The response info of the loaded ad. */
    public abstract AdAdapter getAdapter();
}
