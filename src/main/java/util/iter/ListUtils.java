/*
 * Copies everything an IterableSource yields into a list. It returns EmptyLists.INSTANCE for no
 * elements, an immutable singleton list for one, and the ArrayList itself for more.
 */
package util.iter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import util.check.NullChecks;
import util.collect.EmptyLists;

public final class ListUtils extends ListBase {
    public static final List toList(IterableSource n) {
        List list = new ArrayList();
        Iterator transform = n.iterator();
        while (transform.hasNext()) {
            list.add(transform.next());
        }
        // Callers must not modify a one-element result, since singletonList is immutable.
        int size = list.size();
        if (size == 0) {
            list = EmptyLists.INSTANCE;
        } else if (size == 1) {
            list = Collections.singletonList(list.get(0));
            NullChecks.checkNotNullValue(list, "singletonList(element)");
        }
        return list;
    }
}
