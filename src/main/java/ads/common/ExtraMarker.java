/*
 * Empty marker interface with no methods; it only tags types.
 */
package ads.common;

public interface ExtraMarker {
}
