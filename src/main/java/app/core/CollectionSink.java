package app.core;

/** Takes a finished, unmodifiable collection. */
public interface CollectionSink {
    void consume(UnmodifiableCollectionBase collection);
}
