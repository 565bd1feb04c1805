/*
 * Deprecated empty interface with no members; it only tags types.
 */
package ads.common;

@Deprecated
public interface LegacyBase {
}
