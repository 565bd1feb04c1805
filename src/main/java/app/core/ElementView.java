package app.core;

public final class ElementView extends ElementViewBase
{
    public final CompactHashMap map;

    public ElementView(CompactHashMap map) {
        super(map);
        this.map = map;
    }

    @Override
    public final Object elementAt(int index) {
        return this.map.valueArray[index];
    }
}
