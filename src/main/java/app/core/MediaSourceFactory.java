package app.core;

/**
 * Renders one kind of ad response: test says whether this factory can render the response for
 * the given request, apply starts rendering it and returns the future of the rendered ad.
 */
public interface MediaSourceFactory {
    boolean test(KeyState keyState, RequestSpec adResponse);

    AdRef apply(KeyState keyState, RequestSpec adResponse);
}
