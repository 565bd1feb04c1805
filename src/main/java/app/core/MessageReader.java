package app.core;

/** Source of a message's fields that a ProtoMerger reads unknown fields from. */
public interface MessageReader {
}
