/*
 * Result source that reports a fixed count of 8 and, on each getResult call, copies the set's
 * strings into a new list that AdResolver resolves through an AdTypesBundler.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class StringSetProvider implements ResultSource {
    public final Set keys;

    @Override
    public final int getCount() {
        return 8;
    }

    @Override
    public final AdRef getResult() {
        ArrayList arrayList = new ArrayList();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            // Every element of the set must be a String, or this cast throws ClassCastException.
            String s = ((String) it.next());
            arrayList.add(s);
        }
        return AdResolver.resolve(new AdTypesBundler(arrayList));
    }

    public StringSetProvider(Set set) {
        this.keys = set;
    }
}
