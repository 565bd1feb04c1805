/*
 * Builds an AdRef from a ResultPair and an AdFactory, and exposes a result.
 */
package app.core;

public interface AdRefBuilder {
    AdRef build(ResultPair resultPair, AdFactory adFactory);

    Object getResult();
}
