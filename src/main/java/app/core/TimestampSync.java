/*
 * Calls a reflected static method that returns a string and builds a LongPairStore from it. It
 * then writes the pair's two values as the first and second timestamps of the shared message
 * builder. All of this runs under a lock on that builder, so other tasks sharing it cannot
 * interleave their writes.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

/** Reads two timestamps through the reflected method and stores them in the shared builder. */
public final class TimestampSync extends ReflectiveTask {
  @Override
  public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
    synchronized (argsHolder) {
      LongPairStore times = new LongPairStore((String) method.invoke(null));
      BaseMessage firstBuilder = argsHolder;
      // A builder marked dirty first gets its own copy of the message and has its flag cleared, so
      // the setter changes an unshared message. The same check runs again before the second write.
      if (firstBuilder.dirty) {
        firstBuilder.ensureOwnCopy();
        firstBuilder.dirty = false;
      }
      VersionInfo.setFirstTimestamp((VersionInfo) firstBuilder.message, times.firstValue);
      BaseMessage secondBuilder = argsHolder;
      if (secondBuilder.dirty) {
        secondBuilder.ensureOwnCopy();
        secondBuilder.dirty = false;
      }
      VersionInfo.setSecondTimestamp((VersionInfo) secondBuilder.message, times.secondValue);
    }
  }

  /**
   * Passes the caller's registry, builder and option to the base task, together with the fixed
   * strings and the number 51.
   */
  public TimestampSync(ReflectionRegistry clock, SettingsBuilder settingsBuilder, int option) {
    super(clock,
        "sdX902x/AS9226TxUXaqji9wP1uHqRQA8nkg2YMN1TcruTTaw008l9z5V3jZGjLO",
        "z3i9M2k4RJ/f7GArNBcGbUcpUFpuRmLev6S20UO7Vqs=",
        settingsBuilder,
        option,
        51);
  }
}
