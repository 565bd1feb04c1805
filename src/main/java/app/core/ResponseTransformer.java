package app.core;

/**
 * Maps a loaded response for the fetcher. Kind 0 hands on the response's key state, giving it an
 * empty timing record when the response carries none, so the timeout signals can read it.
 */
public final class ResponseTransformer implements Transformer2 {
    public final int kind;
    public final Object owner;

    public ResponseTransformer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        KeyState state = (KeyState) input;
        if (state.result == null) {
            state.result = new KeyState.Result();
        }
        if (state.result.registry == null) {
            state.result.registry = new TimeoutSignals();
        }
        return state;
    }
}
