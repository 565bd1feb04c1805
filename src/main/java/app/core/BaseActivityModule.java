package app.core;

public abstract class BaseActivityModule extends ModuleBase implements ModuleContract {

  public static final int NONE = 0;

  protected BaseActivityModule() {
    // The base is always constructed with null; subclasses pass no arguments.
    super(null);
  }
}
