/*
 * Enum verifier that accepts only the values 0 and 1; INSTANCE is a shared singleton.
 */
package app.core;

public final class ValidityCheck
        implements EnumVerifier
{
  public static final ValidityCheck INSTANCE = new ValidityCheck();
  
  @Override
  public final boolean isInRange(int paramInt)
  {
    return (paramInt == 0) || (paramInt == 1);
  }
}
