/*
 * Builds a chain of NativeBuffer stages: the caller's stages in their given order, then a new
 * SilenceTrimmer and a new SilenceEncoder, which are also kept as first and second.
 */
package app.core;

public final class CompositeDecoder {
  public final SilenceTrimmer first;
  public final SilenceEncoder second;
  public final NativeBuffer[] decoders;

  public CompositeDecoder(NativeBuffer ... existing)
  {
    first = new SilenceTrimmer();
    second = new SilenceEncoder();
    decoders = new NativeBuffer[existing.length + 2];
    System.arraycopy(existing, 0, decoders, 0, existing.length);
    decoders[existing.length] = first;
    decoders[existing.length + 1] = second;
  }
}
