/*
 * Runs a reflectively resolved static method over two long values kept in a map and the ad view.
 * The returned values are then written back to the map and into the shared settings message.
 * invokeTarget needs the map filled under Integer keys 1 and 2 with Long values, or left without
 * them.
 */
package app.core;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public final class AdValuesUpdater extends ReflectiveTask {
  public final View adView;

  /**
   * Raw map keyed by 1 and 2 with Long values; both are read before the reflective call and
   * overwritten after it.
   */
  public final Map values;

  public AdValuesUpdater(
      ReflectionRegistry registry,
      SettingsBuilder argsHolder,
      int subTaskId,
      HashMap values,
      View adView) {
    super(
        registry,
        "RKC3mFMqGi7xOgQ7s39JMoZe9bnzGCFipcdUUf0vlgHDkBg7SvMkVmBGpwLs06ia",
        "8Xr1ilYJHo+oWZQAYAG91DIHBuqEmXK8yHtxL6KkyfU=",
        argsHolder,
        subTaskId,
        85);
    this.values = values;
    this.adView = adView;
  }

  @Override
  public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
    // An absent key becomes Long.MIN_VALUE, e.g. a map holding only key 1 gives {v1,
    // Long.MIN_VALUE}.
    long[] originalValues = new long[2];
    originalValues[0] =
        values.containsKey(1) ? ((Long) values.get(1)).longValue() : Long.MIN_VALUE;
    originalValues[1] =
        values.containsKey(2) ? ((Long) values.get(2)).longValue() : Long.MIN_VALUE;

    // The target is static (null receiver) and must return at least four longs.
    long[] newValues =
        (long[])
            method.invoke(
                null,
                originalValues,
                registry.state,
                adView);

    // Even indices go to the settings message and odd ones replace the map values.
    long firstValue = newValues[0];
    values.put(1, newValues[1]);
    long secondValue = newValues[2];
    values.put(2, newValues[3]);

    // Locking argsHolder serializes these writes with other users of it. Before each setter, a set
    // dirty flag triggers ensureOwnCopy and is cleared, and the check is made again before the
    // second write.
    synchronized (argsHolder) {
      if (argsHolder.dirty) {
        argsHolder.ensureOwnCopy();
        argsHolder.dirty = false;
      }
      VersionInfo.setFirst(
          (VersionInfo)
              argsHolder.message,
          firstValue);
      if (argsHolder.dirty) {
        argsHolder.ensureOwnCopy();
        argsHolder.dirty = false;
      }
      VersionInfo.setSecond(
          (VersionInfo)
              argsHolder.message,
          secondValue);
    }
  }
}
