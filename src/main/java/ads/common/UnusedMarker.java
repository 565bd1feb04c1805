/*
 * Deprecated empty final class with no members or behavior.
 */
package ads.common;

@Deprecated
public final class UnusedMarker {
}
