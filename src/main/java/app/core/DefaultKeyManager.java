/*
 * Subclass of HpkeUtil that declares no members of its own.
 */
package app.core;

public class DefaultKeyManager extends HpkeUtil {
}
