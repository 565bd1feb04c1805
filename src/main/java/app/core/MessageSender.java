package app.core;

/**
 * Binding of the renderer graphs over no inputs: each call resolves the inputs and
 * hands out their values together.
 */
public final class MessageSender implements Provider2 {

    public MessageSender() {
    }

    @Override
    public final Object get() {
        return BoundValues.of(0);
    }
}
