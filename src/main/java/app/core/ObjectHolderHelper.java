package app.core;

/**
 * Binding of the renderer graphs over _request: each call resolves the inputs and
 * hands out their values together.
 */
public final class ObjectHolderHelper implements Provider2 {
    public final ObjectHolder _request;

    public ObjectHolderHelper(ObjectHolder _request) {
        this._request = _request;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, _request);
    }
}
