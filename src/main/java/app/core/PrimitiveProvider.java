/*
 * Supplies a cipher engine when enabled; creating it may fail with GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface PrimitiveProvider {
  boolean isEnabled();

  CipherEngine getPrimitive() throws GeneralSecurityException;
}
