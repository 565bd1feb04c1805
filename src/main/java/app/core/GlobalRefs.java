/*
 * Two process-wide AtomicReferences, raw-typed so they can hold any object; both hold null until
 * something sets them.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Global {@link AtomicReference}s. */
public final class GlobalRefs {

  public static final AtomicReference PENDING_REF = new AtomicReference();

  public static final AtomicReference INSTANCE_REF = new AtomicReference();

  static {
    new AtomicBoolean();
  }
}
