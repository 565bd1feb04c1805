package app.core;

/**
 * Builds one Session (an ad load) from the given parameters.
 */
public interface AdFactory {
    Session create(AdListener adParams);
}
