/*
 * Value key made of two longs, equal only when both match, with a hash code that stays consistent
 * with that equality.
 */
package app.core;

public final class TimeKey {
   public final long first;
   public final long second;

   public TimeKey(long first, long second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TimeKey)) {
         return false;
      } else {
         TimeKey key = (TimeKey)other;
         return this.first != key.first?false:this.second == key.second;
      }
   }

   @Override
   public final int hashCode() {
      // Each long is cast to int, so only its low 32 bits count; first 1 and second 2 hash to 33.
      return (int)this.first * 31 + (int)this.second;
   }
}
