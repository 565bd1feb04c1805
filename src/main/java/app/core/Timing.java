/*
 * Mutable start and end times with a finished flag; it contains no logic.
 */
package app.core;

public final class Timing {
   public long endTime;
   public boolean finished;
   public long startTime;
}
