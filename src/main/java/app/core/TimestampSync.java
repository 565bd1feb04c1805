package app.core;

import java.lang.reflect.InvocationTargetException;

/** Reads two timestamps through the reflected method and stores them in the shared builder. */
public final class TimestampSync extends ReflectiveTask {
  @Override
  public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
    // Holding the builder's lock keeps both timestamps from one read together, so no other writer
    // can slip in between them.
    synchronized (argsHolder) {
      TimestampPair times = new TimestampPair((String) method.invoke(null));
      MessageBuilder firstBuilder = argsHolder;
      // A shared builder is copied before its first write; clearing the flag stops a second copy.
      if (firstBuilder.needsCopy) {
        firstBuilder.copyOnWrite();
        firstBuilder.needsCopy = false;
      }
      TimingRecord.setFirstTimestamp((TimingRecord) firstBuilder.instance, times.first);
      // Checks the flag again, so each setter still works if the two are reordered.
      MessageBuilder secondBuilder = argsHolder;
      if (secondBuilder.needsCopy) {
        secondBuilder.copyOnWrite();
        secondBuilder.needsCopy = false;
      }
      TimingRecord.setSecondTimestamp((TimingRecord) secondBuilder.instance, times.second);
    }
  }

  public TimestampSync(ReflectionRegistry clock, SettingsBuilder settingsBuilder, int option) {
    super(clock,
        "sdX902x/AS9226TxUXaqji9wP1uHqRQA8nkg2YMN1TcruTTaw008l9z5V3jZGjLO",
        "z3i9M2k4RJ/f7GArNBcGbUcpUFpuRmLev6S20UO7Vqs=",
        settingsBuilder,
        option,
        51);
  }
}
