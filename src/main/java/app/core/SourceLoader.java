package app.core;

/**
 * A renderer of one kind of ad response that names its two steps canHandle and load: as a
 * MediaSourceFactory, test is canHandle and apply is load.
 */
public interface SourceLoader extends MediaSourceFactory {
    /** Starts rendering the response and returns the future of the rendered ad. */
    Future2 load(KeyState keyState, RequestSpec adResponse);

    /** Whether this renderer can render the response for the request. */
    boolean canHandle(KeyState keyState, RequestSpec adResponse);

    @Override
    default boolean test(KeyState keyState, RequestSpec adResponse) {
        return canHandle(keyState, adResponse);
    }

    @Override
    default AdRef apply(KeyState keyState, RequestSpec adResponse) {
        return load(keyState, adResponse);
    }
}
