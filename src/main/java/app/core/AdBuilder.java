package app.core;

/**
 * Builds the ad for a load request through the given ad factory, and holds the result of the
 * last build.
 */
public interface AdBuilder {
    Future2 build(ResultPair resultPair, AdFactory adFactory);

    Object getResult();
}
