/*
 * Plain mutable holder of decoder working state; it has no behaviour, so outside code sets and
 * reads every field.
 */
package app.core;

public final class DecoderState {
  public KeyMaterial writer;
  public int mode;
  public Dimensions reader;
  public ParsableByteBuffer table;
  public int[] stack;
  public int depth;
  public int[] slots;
  public int[] indices;
  public long[] values;
  public long[] offsets;
  public boolean[] flags;
  public long base;
  public boolean done;
  public int bitCount;
  public long limit;
  public boolean[] valid;
  public boolean finished;
  public long position;
}
