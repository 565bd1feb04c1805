package ads.client;

/** Hears that an ad was closed. */
public interface ServiceInterface {
    void reportClosed();
}
