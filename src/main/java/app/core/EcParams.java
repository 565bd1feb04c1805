package app.core;

/** The key template of the DEM (the symmetric AEAD) in ECIES parameters: type URL and format. */
public interface EcParams {
    String getTypeUrl();

    ByteSequence getValue();
}
