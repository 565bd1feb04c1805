/*
 * Holds five integer values fixed once by the constructor, and answers count with a constant.
 */
package app.core;

public final class ChunkHeader implements Countable {

  public final int width;
  public final int height;
  public final int depth;
  public final int channels;
  public final int flags;

  public ChunkHeader(int width, int height, int depth,
      int channels, int flags) {
    this.width = width;
    this.height = height;
    this.depth = depth;
    this.channels = channels;
    this.flags = flags;
  }

  // chunk type identifier
  @Override
  public final int count() {
    // The result ignores every field, so all instances return the same number.
    return 1752331379;
  }
}
