package app.core;

/** The cache part a service container is built with (its fourth constructor argument). */
public interface CacheHolder {
}
