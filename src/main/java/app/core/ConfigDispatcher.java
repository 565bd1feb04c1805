package app.core;

/** Takes the three values of an AdConfigMessage, with a flag from whoever dispatches them. */
public interface ConfigDispatcher {
    void dispatch(ByteSequence primary, ByteSequence secondary, ByteSequence tertiary, boolean flag);
}
