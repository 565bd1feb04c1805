/*
 * Immutable holder for one chunk: six integer header values and a byte array, all set once in the
 * constructor.
 */
package app.core;

public final class BufferChunk{
  public BufferChunk(int type,int flags,int size,int headerLength,int version,int count,byte[] data){
    this.type = type;
    this.flags = flags;
    this.size = size;
    this.headerLength = headerLength;
    this.version = version;
    this.count = count;
    // The array is stored as passed, not copied, so later writes by the caller show through this
    // field.
    this.data =data;
  }

  public final int type;
  public final int flags;
  public final int size;
  public final int headerLength;
  public final int version;
  public final int count;
  public final byte[] data;

}
