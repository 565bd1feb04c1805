package app.core;

/** Handles a request with the value it came with. */
public interface RequestTarget {
    void handle(RequestKey request, int value);
}
