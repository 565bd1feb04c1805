package app.core;

/**
 * The DEM primitive of ECIES: an AEAD (CipherEngine) or, for AES-SIV, a TagComputer; the other
 * field stays null.
 */
public final class DemPrimitive {
    public final Object cipherEngine;
    public final Object tagComputer;

    public DemPrimitive(Object primitive) {
        this.cipherEngine = primitive instanceof CipherEngine ? primitive : null;
        this.tagComputer = primitive instanceof CipherEngine ? null : primitive;
    }
}
