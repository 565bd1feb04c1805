/*
 * A mutable holder for a label, a timestamp, a count and an attribute map.
 */
package app.core;

import java.util.HashMap;

public final class RecordState {
  public String label;
  public long timestamp;
  public int count;
  public HashMap attributes;
}
