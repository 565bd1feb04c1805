/*
 * Holds a required SharedCache together with mutable flags, value and timestamp, which start at 0,
 * null and 0.
 */
package app.core;

public final class ValueHolder4 {
  public final SharedCache schema;
  public int flags;
  public Object value;
  public long timestamp;
  
  public ValueHolder4(SharedCache schema){
    // rejects a null schema
    schema.getClass();
    this.schema = schema;
  }
}
