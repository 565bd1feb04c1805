/*
 * A named group of Entry items with two colors, a text size and a position. An unset color,
 * secondary color or text size falls back to light gray, a blue, or 12 respectively.
 */
package app.core;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class ColoredEntryGroup extends AttributionInfoStub {
    public static final int DEFAULT_BLUE;
    public static final int DEFAULT_GRAY;
    public final int color;
    /**
     * Keeps every entry passed in; visibleEntries starts with the same items but in a separate
     * list.
     */
    public final ArrayList entries = new ArrayList();
    public final String name;
    public final int secondaryColor;
    public final int textSize;
    public final ArrayList visibleEntries = new ArrayList();
    public final int x;
    public final int y;

    static {
        int blue = Color.rgb(12, 174, 206);
        DEFAULT_GRAY = Color.rgb(204, 204, 204);
        DEFAULT_BLUE = blue;
    }

    public ColoredEntryGroup(String name, List entryList, Integer color, Integer secondaryColor, Integer textSize, int x, int y) {
        this.name = name;
        for (int i = 0; i < entryList.size(); i++) {
            // Each element is cast, so a list holding a non-Entry element throws
            // ClassCastException.
            Entry entry = (Entry) entryList.get(i);
            this.entries.add(entry);
            this.visibleEntries.add(entry);
        }
        this.color = color != null ? color.intValue() : DEFAULT_GRAY;
        this.secondaryColor = secondaryColor != null ? secondaryColor.intValue() : DEFAULT_BLUE;
        this.textSize = textSize != null ? textSize.intValue() : 12;
        this.x = x;
        this.y = y;
    }

    @Override
    public final String getPackageName() {
        return this.name;
    }

    @Override
    public final ArrayList getSignals() {
        return this.visibleEntries;
    }
}
