package app.core;

import ads.client.Components;

/** Fàbrica que crea un {@link RandomIds} o retorna el valor del proveïdor d'{@link Components}. */
public final class ServiceFactory9 implements FactorySource {

  public final int kind;

  @Override
  public Object get() {
    // Kind 0 creates a new RandomIds on every call; any other kind returns the settings helper's
    // value.
    switch (kind) {
      case 0:
        return new RandomIds();
      default:
        Flag flag = Flags.primary;
        return Components.instance.firstHelper.get();
    }
  }

  public ServiceFactory9(int kind) {
    this.kind = kind;
  }
}
