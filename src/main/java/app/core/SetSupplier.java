/*
 * Wraps the set from the source factory in a TagSetHolder for kind 0 or a TagSetWrapper for kind
 * 1, fetching the set again on each call; other kinds give null.
 */
package app.core;

import java.util.Set;

public final class SetSupplier implements FactorySource {
  public final int kind;
  public final Object source;

  public SetSupplier(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          Set set = ((SetFactory)(Provider2) source).get();
          return new TagSetHolder(set);
        }
      case 1:
        {
          Set set = ((SetFactory)(Provider2) source).get();
          return new TagSetWrapper(set);
        }
      default:
        return null;
    }
  }
}
