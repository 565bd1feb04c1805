/*
 * Abstract base that passes null to the BinderStub constructor and implements SignalGenerator.
 */
package app.core;

public abstract class BaseActivityModule extends BinderStub implements SignalGenerator {

  public static final int NONE = 0;

  protected BaseActivityModule() {
    super(null);
  }
}
