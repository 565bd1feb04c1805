/*
 * Orders strings by their position in ConfigValues.Order.names; a string missing from that list
 * gets -1 and sorts first.
 */
package ads.client;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    public static final IndexComparator INSTANCE = new IndexComparator();

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        return ConfigValues.Order.names.indexOf((String) o1) - ConfigValues.Order.names.indexOf((String) o2);
    }
}
