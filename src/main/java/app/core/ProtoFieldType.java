/*
 * Enumerates field value types, each paired with a default value. ENUM and MESSAGE carry null as
 * their default.
 */
package app.core;

import java.io.Serializable;

public enum ProtoFieldType {
  INT(Integer.valueOf(0)),
  LONG(Long.valueOf(0L)),
  FLOAT(Float.valueOf(0F)),
  DOUBLE(Double.valueOf(0D)),
  BOOLEAN(Boolean.valueOf(false)),
  STRING(""),
  BYTE_STRING(ByteSequence.EMPTY),
  ENUM(null),
  MESSAGE(null);

  public final Object defaultValue;

  private ProtoFieldType(Serializable defaultValue) {
    this.defaultValue = defaultValue;
  }
}
