/*
 * Pairs an immutable boolean with a string tag, both set once in the constructor.
 */
package app.core;

public final class TaggedFlag {

  public final boolean flag;
  public final String tag;

  public TaggedFlag(String str, boolean z) {
    this.flag = z;
    this.tag = str;
  }
}
