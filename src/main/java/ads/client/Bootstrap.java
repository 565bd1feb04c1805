package ads.client;

/**
 * Run once when the media item class loads. Loading this class is all that is needed, so init
 * has nothing further to do.
 */
public final class Bootstrap {
    public final void init() {
    }
}
