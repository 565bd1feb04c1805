package app.core;

/**
 * Asks for the app set id info; tracker supplies the request to the fallback client, used when the
 * first request fails with a status that allows another try.
 */
public final class AppSetIdFetcher {
    public final ValueProvider2 tracker;

    public AppSetIdFetcher(ValueProvider2 tracker) {
        this.tracker = tracker;
    }
}
