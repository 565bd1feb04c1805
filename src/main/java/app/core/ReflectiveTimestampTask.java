/*
 * Fills the two long fields of a `VersionInfo` message from a reflective static call.
 * `invokeTarget` first sets both fields to -1. It calls the target method with the registry's
 * arguments only while `cachedValues` is null, so a non-null list is reused on later calls. Only a
 * two-element list overwrites the fields, with element 0 as the first field and element 1 as the
 * second. For example, a result of [5L, 9L] sets 5 and 9, while a three-element list leaves both
 * at -1.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class ReflectiveTimestampTask extends ReflectiveTask {

	public List cachedValues = null;

	public ReflectiveTimestampTask(ReflectionRegistry owner, SettingsBuilder settings, int templateVersion) {
		super(owner, "", "", settings, templateVersion, 31);
	}

	@Override
	public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
		BaseMessage argsHolder = this.argsHolder;
		// Before each write to the message, a set `dirty` flag triggers `ensureOwnCopy` and is
		// then cleared. The same step is repeated before every setter below.
		if (argsHolder.dirty) {
			argsHolder.ensureOwnCopy();
			argsHolder.dirty = false;
		}
		VersionInfo.setFirst(
				(VersionInfo) argsHolder.message,
				-1L);
		BaseMessage argsHolder2 = this.argsHolder;
		if (argsHolder2.dirty) {
			argsHolder2.ensureOwnCopy();
			argsHolder2.dirty = false;
		}
		VersionInfo.setSecond(
				(VersionInfo) argsHolder2.message,
				-1L);
		if (this.cachedValues == null) {
			// Passing null as the receiver makes this a static method call.
			this.cachedValues = (List) this.method.invoke(null, this.registry.arguments);
		}
		List list = this.cachedValues;
		if (list != null && list.size() == 2) {
			synchronized (this.argsHolder) {
				BaseMessage argsHolder3 = this.argsHolder;
				// Each element must be a `Long`, or the cast throws a `ClassCastException`.
				long longValue = ((Long) this.cachedValues.get(0)).longValue();
				if (argsHolder3.dirty) {
					argsHolder3.ensureOwnCopy();
					argsHolder3.dirty = false;
				}
				VersionInfo.setFirst(
						(VersionInfo) argsHolder3.message,
						longValue);
				BaseMessage argsHolder4 = this.argsHolder;
				long longValue2 = ((Long) this.cachedValues.get(1)).longValue();
				if (argsHolder4.dirty) {
					argsHolder4.ensureOwnCopy();
					argsHolder4.dirty = false;
				}
				VersionInfo.setSecond(
						(VersionInfo) argsHolder4.message,
						longValue2);
			}
		}
	}
}
