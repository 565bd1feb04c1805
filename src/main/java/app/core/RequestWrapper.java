/*
 * Values iterator over a map-backed multimap that adds nothing to its superclass.
 */
package app.core;

public final class RequestWrapper extends MultimapValuesIterator {
    public RequestWrapper(MapBackedMultimap map) {
        super(map);
    }
}
