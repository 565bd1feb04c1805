/*
 * Lets the AbstractLookup base read entries by index straight from the map's values array.
 */
package app.core;

public final class ElementView extends AbstractLookup
{
    public final CompactHashMap map;

    public ElementView(CompactHashMap map) {
        super(map);
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        return this.map.values[index];
    }
}
