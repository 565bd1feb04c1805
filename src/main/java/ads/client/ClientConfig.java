package ads.client;

/**
 * The ad client's configuration as the shared AdManager holds it. Callers only check that it
 * is there before they create an ad.
 */
public final class ClientConfig {
}
