/*
 * Checks whether a permission, given by name, is allowed.
 */
package app.core;

public interface PermissionChecker {

  boolean isAllowed(String permission);
}
