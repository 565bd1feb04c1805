/*
 * Marks a multimap's wrapped list as `RandomAccess`. All list behaviour comes from `WrappedList2`.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends WrappedList2 implements RandomAccess {
	public RandomAccessList(
			MapBackedMultimap mapBackedMultimap,
			Object key,
			List list,
			WrappedCollection ancestor) {
		super(mapBackedMultimap, key, list, ancestor);
	}

}
