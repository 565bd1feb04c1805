package app.core;

/**
 * Told of each request made, with its index and what it carries.
 */
public interface RequestListener {
    void onRequest(int index, Object payload);
}
