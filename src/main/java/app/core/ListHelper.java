package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Adds the values of a repeated field given in one go to the field's list. */
public final class ListHelper {
    private ListHelper() {
    }

    /** Appends values to list; a null value is rejected, and list is left as it was before it. */
    public static void addAll(Iterable values, List list) {
        if (values instanceof Collection && list instanceof ArrayList) {
            ((ArrayList) list).ensureCapacity(list.size() + ((Collection) values).size());
        }
        int begin = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - begin) + " is null.";
                for (int i = list.size() - 1; i >= begin; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
