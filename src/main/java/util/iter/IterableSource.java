/*
 * Single-method source of an Iterator, consumed by ListUtils.toList.
 */
package util.iter;

import java.util.Iterator;

public interface IterableSource<T> {
    Iterator<T> iterator();
}
