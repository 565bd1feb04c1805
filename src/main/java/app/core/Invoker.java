/*
 * Contract for running a call against a KeyState with a RequestSpec and ResultTriple, either for
 * its effect or for a returned value.
 */
package app.core;

public interface Invoker {
  public void invoke(KeyState context, RequestSpec contextReference, ResultTriple triple)
      throws WrappedException2;

  public Object invokeForResult(KeyState c,
      RequestSpec contextReference, ResultTriple triple) throws WrappedException2,
      AdRuntimeException;
}
