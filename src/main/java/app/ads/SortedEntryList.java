/*
 * Keeps three index-aligned lists of names and two doubles, ordered by the insertion method. Every
 * insert adds to all three lists at the same index, which keeps them aligned.
 */
package app.ads;

import java.util.ArrayList;

public final class SortedEntryList {
  public final ArrayList<String> names = new ArrayList<>();
  public final ArrayList<Double> d1Values = new ArrayList<>();
  public final ArrayList<Double> dValues = new ArrayList<>();

  // Inserts ascending by d, then by d1
  public final void insertSorted(String name, double d, double d1) {
    int alteredIndex;
    // Linear scan for the first entry that sorts after the new one. Example with entries (1,5) and
    // (2,1): inserting (2,0) stops at index 1, while inserting (2,1) ties and lands at index 2,
    // after the existing equal entry.
    for (alteredIndex = 0; alteredIndex < names.size(); alteredIndex++) {
      double referenceD = dValues.get(alteredIndex);
      double referenceD1 = d1Values.get(alteredIndex);

      if (d < referenceD) {
        break;
      }

      if (referenceD == d && d1 < referenceD1) {
        break;
      }
    }

    names.add(alteredIndex, name);
    dValues.add(alteredIndex, d);
    d1Values.add(alteredIndex, d1);
  }
}
