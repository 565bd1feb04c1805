package app.core;

/**
 * Has no windows or periods, so every index is out of range. Lookups throw, and getIndexOfPeriod
 * returns -1 for any uid.
 */
public final class EmptyTimeline extends SourceTimeline {
   @Override
   public final CacheEntry getPeriod(int periodIndex, CacheEntry period, boolean setIds) {
       throw new IndexOutOfBoundsException();
   }

   @Override
   public final int getWindowCount() {
       return 0;
   }

   @Override
   public final int getPeriodCount() {
       return 0;
   }

   @Override
   public final int getIndexOfPeriod(Object uid) {
       return -1;
   }

   @Override
   public final LongHolder getWindow(int windowIndex, LongHolder window) {
       throw new IndexOutOfBoundsException();
   }
}
