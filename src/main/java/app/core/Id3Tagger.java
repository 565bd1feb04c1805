package app.core;

/** The sender side of an ECIES KEM: holds the recipient's public key; kind 1 is ECIES over HKDF. */
public final class Id3Tagger {
    public final int kind;
    public final Object key;

    public Id3Tagger(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }
}
