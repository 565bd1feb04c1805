/*
 * Holds one process-wide atomic reference, which starts as a MapRegistry over a fresh
 * RegistryState.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigHolder4 {

  public static final ConfigHolder4 instance = new ConfigHolder4();
  public final AtomicReference current = new AtomicReference(new MapRegistry(new RegistryState()));

}
