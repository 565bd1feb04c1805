/*
 * Fetches a long once through the reflected static no-argument method and writes it into the
 * shared message builder. The value is cached in a static volatile field behind double-checked
 * locking, so all instances share a single lookup.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class CachedIdGetter extends ReflectiveTask {

  public static volatile Long cachedValue;

  public static final Object lock = new Object();

  @Override
  public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
    if (cachedValue == null) {
      synchronized (lock) {
        // The second check under the lock means that two threads racing past the first check
        // invoke the method only once.
        if (cachedValue == null) {
          cachedValue = (Long) method.invoke(null, new Object[0]);
        }
      }
    }
    long cached = cachedValue.longValue();
    synchronized (argsHolder) {
      BaseMessage builder = argsHolder;
      // If the builder is marked dirty, ensureOwnCopy runs and the flag is reset before the
      // message is written. The whole step runs under the argsHolder lock.
      if (builder.dirty) {
        builder.ensureOwnCopy();
        builder.dirty = false;
      }
      VersionInfo.setLong((VersionInfo) builder.message, cached);
    }
  }

  public CachedIdGetter(ReflectionRegistry targetHolder, SettingsBuilder settingsBuilder, int i) {
    super(
        targetHolder,
        "N0mA2OgFUnHXhnZTWHrO10/LZw/fChWm76LMkbZzvR9G3lxQkMoE65IWMn9zBWSu",
        "uxIInGM9FQ+1gujg5A7z9IJxIqStl6tvqqzSbuEi494=",
        settingsBuilder,
        i,
        22);
  }
}
