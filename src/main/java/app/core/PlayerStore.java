package app.core;

/**
 * Holds one object (store) for the role its kind picks: the media source's store contents
 * (RequestController reads store), a succeeded task that accept hands to a Logger2 (kind 3), or the
 * Registry of CryptoUtil.padAndEncrypt, for which this is the first mixing stage.
 */
public final class PlayerStore implements RegistryHandler, Callback {
    public final int kind;
    public final Object store;

    public PlayerStore(Object store) {
        this.kind = 0;
        this.store = store;
    }

    public PlayerStore(int kind, Object store) {
        this.kind = kind;
        this.store = store;
    }

    // Stand-in for the first stage of the ad SDK's request-signal cipher, which the first commit
    // does not hold: it leaves the registry and the output as they are.
    @Override
    public final void mixBlock(byte[] in, byte[] out) {
    }

    // A succeeded task goes to the listener's debug with the task's tag and label.
    @Override
    public final void accept(Object obj) {
        TaggedFuture future = (TaggedFuture) this.store;
        ((Logger2) obj).debug((EventType) future.tag, future.label);
    }
}
