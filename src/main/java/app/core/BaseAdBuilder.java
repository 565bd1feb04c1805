package app.core;

/** An ad builder that can also build for a given load state (null: a fresh one). */
public interface BaseAdBuilder extends AdBuilder {
    Future2 buildWith(ResultPair resultPair, AdFactory adFactory, LoadState state);
}
