/*
 * Orders SizeInfo values by scale in ascending order, using Float.compare semantics, so NaN sorts
 * above every number.
 */
package app.core;

import java.util.Comparator;

public final class ScoreComparator2 implements Comparator {
   public static final ScoreComparator2 INSTANCE = new ScoreComparator2();

   @Override
   public final int compare(Object first, Object second) {
      SizeInfo firstInfo = (SizeInfo)first;
      SizeInfo secondInfo = (SizeInfo)second;
      return Float.compare(firstInfo.scale, secondInfo.scale);
   }
}
