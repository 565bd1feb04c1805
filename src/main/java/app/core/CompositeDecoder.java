package app.core;

public final class CompositeDecoder {
  public final SilenceTrimmer first;
  public final SilenceEncoder second;
  public final NativeBuffer[] decoders;

  public CompositeDecoder(NativeBuffer ... existing)
  {
    first = new SilenceTrimmer();
    second = new SilenceEncoder();
    decoders = new NativeBuffer[2];
    System.arraycopy(existing, 0, decoders, 0, 0);
    decoders[0] = first;
    decoders[1] = second;
  }
}
