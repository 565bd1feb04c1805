/*
 * Holds LanguageHolder values under keys appended in non-decreasing order. A lookup returns the
 * value of the nearest key at or below the query, and a cursor keeps the last position between
 * lookups.
 */
package app.core;

import android.util.SparseArray;

public final class SparseKeyIndex {
    public int cursor = -1;
    public final SparseArray map = new SparseArray();

    public final void put(int key, LanguageHolder value) {
        int i = this.cursor;
        if (i == -1) {
            CsiUtils.checkState(this.map.size() == 0);
            this.cursor = 0;
        }
        if (this.map.size() > 0) {
            boolean z2 = true;
            SparseArray sparseArray = this.map;
            int keyAt = sparseArray.keyAt(sparseArray.size() - 1);
            // A key below the last one fails checkArgument; an equal key makes append replace the
            // last value.
            if (key < keyAt) {
                z2 = false;
            }
            CsiUtils.checkArgument(z2);
            if (keyAt == key) {
                SparseArray sparseArray2 = this.map;
                DefaultValueHolder defaults = ((LanguageHolder) sparseArray2.valueAt(sparseArray2.size() - 1)).valueHolder;
                int i2 = Constants.DEFAULT_FLAGS;
            }
        }
        this.map.append(key, value);
    }

    public final Object valueFor(int key) {
        if (this.cursor == -1) {
            this.cursor = 0;
        }
        // Moves the cursor to the last entry whose key is not above the given key.
        while (true) {
            int i = this.cursor;
            // Example: with keys 0, 10, 20, cursor 2 and key 5, the loop steps back to index 0,
            // the forward loop stops at key 10, and value 0 is returned. A key below the first
            // also gets index 0.
            if (i <= 0 || key >= this.map.keyAt(i)) {
                while (this.cursor < this.map.size() - 1 && key >= this.map.keyAt(this.cursor + 1)) {
                    this.cursor++;
                }
                return this.map.valueAt(this.cursor);
            }
            this.cursor--;
        }
    }
}
