package app.core;

import java.util.ArrayList;

/** Converteix una llista no buida en un {@link PermissionBundleSetter}; per a una llista buida retorna null. */
public final class NonEmptyListMapper implements Transformer2 {

  public static final NonEmptyListMapper INSTANCE = new NonEmptyListMapper();

  @Override
  public Object apply(Object o) {
    ArrayList trace = (ArrayList) o;
    // An empty list maps to null, not an empty setter; any non-ArrayList input fails the cast.
    return trace.isEmpty() ? null : new PermissionBundleSetter(trace);
  }
}
