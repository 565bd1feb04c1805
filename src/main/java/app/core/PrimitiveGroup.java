package app.core;

/** The primitives of a keyset; primary is the one new data is encrypted with. */
public final class PrimitiveGroup {
    public CipherPayload primary;
}
