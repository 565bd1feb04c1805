/*
 * Implements the mutating and size methods of `Map` by forwarding each call to `backingMap`. Every
 * method first casts `this` to `MapWrapper`, so only instances that are also `MapWrapper`s can use
 * them without a `ClassCastException`. Return values come straight from the backing map, such as
 * the previous value from `put` or `remove`. The returned `values()` collection is the backing
 * map's own view, so changes through it reach that map.
 */
package app.core;

import java.util.Collection;
import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class ForwardingMap extends ValueProvider3 implements Map {

	public ForwardingMap() {
		super(3);
	}

	@Override
	public final void clear() {
		((MapWrapper) this).backingMap.clear();
	}

	@Override
	public boolean containsKey(@CheckForNull Object obj) {
		return ((MapWrapper) this).backingMap.containsKey(obj);
	}

	@Override
	@CheckForNull
	public final Object put(Object obj, Object obj2) {
		return ((MapWrapper) this).backingMap.put(obj, obj2);
	}

	@Override
	public final void putAll(Map map) {
		((MapWrapper) this).backingMap.putAll(map);
	}

	@Override
	@CheckForNull
	public final Object remove(@CheckForNull Object obj) {
		return ((MapWrapper) this).backingMap.remove(obj);
	}

	@Override
	public int size() {
		return ((MapWrapper) this).backingMap.size();
	}

	@Override
	public final Collection values() {
		return ((MapWrapper) this).backingMap.values();
	}
}
