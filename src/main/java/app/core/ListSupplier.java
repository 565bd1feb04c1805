/*
 * Supplies a new, empty `ArrayList` with initial capacity 2 on each call to `createList`.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;

public final class ListSupplier implements Serializable, CollectionFactory {
	public ListSupplier() {
	}

	@Override
	public final Object createList() {
		return new ArrayList(2);
	}
}
