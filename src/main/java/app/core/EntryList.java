/*
 * Parcelable list of Entry objects paired with a presentation time in microseconds, where
 * -9223372036854775807L marks an unset time. Equality and hashing cover both the array contents
 * and the time. appendEntries returns a new list and leaves this one as it is, and the parcel
 * constructor reads fields in the order writeToParcel writes them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class EntryList implements Parcelable {
   public static final Parcelable.Creator<EntryList> CREATOR = new EntryListCreator();
   public final Entry[] entries;
   public final long presentationTimeUs;

   @Override
   public final boolean equals(Object entryObject) {
      if (this == entryObject) {
         return true;
      } else if (entryObject != null && EntryList.class == entryObject.getClass()) {
         EntryList other = (EntryList) entryObject;
         if (Arrays.equals(entries, other.entries) && presentationTimeUs == other.presentationTimeUs) {
            return true;
         }
      }

      return false;
   }

   public final EntryList appendEntries(Entry... additionalEntries) {
      // With nothing to add, the same instance comes back.
      if (additionalEntries.length == 0) {
         return this;
      } else {
         long ptUs = presentationTimeUs;
         Entry[] ets = entries;
         int defaultFlags = ReaderDefaults.DEFAULT_FLAGS;

         int length = ets.length;
         int additionalLength = additionalEntries.length;
         // Example: 2 existing and 3 added entries give a copy of length 5, with the new entries
         // at indexes 2 to 4; the time is kept.
         Object[] copy = Arrays.copyOf(ets, length + additionalLength);
         System.arraycopy(additionalEntries, 0, copy, length, additionalLength);
         return new EntryList(ptUs, (Entry[]) copy);
      }
   }

   @Override
   public final String toString() {
      String entries = Arrays.toString(this.entries);
      long presentationTimeUs = this.presentationTimeUs;
      return strings.AudioKeys.join("entries=", entries,
                          presentationTimeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + presentationTimeUs);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Writes the count, then each entry, then the time; EntryList(Parcel) must read in this same
      // order.
      dest.writeInt(entries.length);
      Entry[] entryArray = entries;
      int i = 0;
      for (int length = entryArray.length; i < length; i++) {
         Entry entry = entryArray[i];
         dest.writeParcelable(entry, 0);
      }

      dest.writeLong(presentationTimeUs);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final int hashCode() {
      int result = Arrays.hashCode(entries);
      long timeUs = presentationTimeUs;
      // Folds the 64-bit time into an int by XORing its high and low halves, as Long.hashCode
      // does.
      return result * 31 + (int) (timeUs ^ timeUs >>> 32);
   }

   public EntryList(Parcel in) {
      // The array length comes from the leading count in the parcel.
      entries = new Entry[in.readInt()];

      for (int i = 0; i < entries.length; ++i) {
         entries[i] = in.readParcelable(Entry.class.getClassLoader());
      }

      presentationTimeUs = in.readLong();
   }

   public EntryList(List inList) {
      // Lists built this way get the unset time -9223372036854775807L.
      this(-9223372036854775807L, (Entry[]) inList.toArray(new Entry[0]));
   }

   public EntryList(long presentationTimeUs, Entry... entries) {
      this.presentationTimeUs = presentationTimeUs;
      // Keeps the caller's array itself; only appendEntries makes a copy.
      this.entries = entries;
   }
}
