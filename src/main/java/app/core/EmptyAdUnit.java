/*
 * Concrete subclass of AdUnitBase that adds no members or overrides.
 */
package app.core;

public final class EmptyAdUnit extends AdUnitBase {
}
