/*
 * Copies a SortedEntryList into fixed arrays, keeping its order. It adds a zeroed count per entry
 * and a cursor starting at 0. The snapshot is a copy, so later inserts into the list do not appear
 * in it.
 */
package app.ads;

import java.util.ArrayList;

public final class SortedSnapshot {
  public final String[] names;
  public final double[] d1Values;
  public final double[] dValues;
  public final int[] counts;
  public int index;

  public SortedSnapshot(SortedEntryList list) {
    // The size is taken from d1Values; this works because the source lists are always the same
    // length.
    int size = list.d1Values.size();
    names = list.names.toArray(new String[size]);
    ArrayList<Double> sourceD1 = list.d1Values;
    double[] d1Array = new double[sourceD1.size()];

    for (int i = 0; i < d1Array.length; ++i) {
      d1Array[i] = sourceD1.get(i);
    }

    d1Values = d1Array;
    ArrayList<Double> sourceD = list.dValues;
    double[] dArray = new double[sourceD.size()];

    for (int i = 0; i < dArray.length; ++i) {
      dArray[i] = sourceD.get(i);
    }

    dValues = dArray;
    counts = new int[size];
    index = 0;
  }
}
