/*
 * Single-method contract that maps an input object to an AdRef and may throw.
 */
package app.core;

public interface AsyncCallable {

    AdRef call(Object input) throws Exception;

}
