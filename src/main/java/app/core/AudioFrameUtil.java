/*
 * Collects unrelated static helpers alongside two small callback methods. The set helpers filter
 * sets by merging predicates, remove a collection by whichever direction iterates less, and
 * compare and hash sets by their elements. The numeric helpers look up frame lengths in fixed
 * tables, build a timestamp list from a header and narrow longs to ints. parseKeyset accepts only
 * keysets without secret key material.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

import org.checkerframework.dataflow.qual.Pure;

@Deprecated
public final class AudioFrameUtil implements Callback, SnapshotDispatcher {
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};

    public static final AudioFrameUtil INSTANCE = new AudioFrameUtil();

    public static final FlagApplier CODER = new FlagApplier();

    public static final AudioFrameUtil SECOND_INSTANCE = new AudioFrameUtil();
    /**
     * Whether the open-measurement library is active. It does not ship with the app, so it never
     * is (see OmSessionTracker).
     */
    public final boolean enabled = false;
    public static final int[] CHANNEL_MODES = { 1, 2, 3, 6 };
    /**
     * Indexed by sampleRateIndex in frameLength; the rate found there chooses the bitrate table
     * and the multiplier.
     */
    public static final int[] SAMPLE_RATE_TABLE = { 48000, 44100, 32000 };
    public static final int[] LOW_SAMPLE_RATES = { 24000, 22050, 16000 };
    public static final int[] CHANNEL_TABLE = { 2, 1, 2, 3, 3, 4, 4, 5 };
    /**
     * Nineteen entries indexed by bitrateIndex / 2, used for the rates other than 44100.
     */
    public static final int[] BITRATE_TABLE_1 = {
        32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640 };
    /**
     * Used only for 44100, where the low bit of bitrateIndex is added to the entry before
     * doubling.
     */
    public static final int[] BITRATE_TABLE_2 = { 69, 87, 104,
        121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393 };

  public static FilteredSet filterSet(Set unfiltered, Predicate predicate)
  {
    // A sorted input keeps a sorted view. When the input is already a FilteredSet, its predicate
    // and the new one are joined in a single AndPredicate over its underlying set, so repeated
    // filtering adds no extra layer of views.
    if ((unfiltered instanceof SortedSet))
    {
      SortedSet sortedUnfiltered = (SortedSet) unfiltered;
      FilteredSortedSet result;

      if ((sortedUnfiltered instanceof FilteredSet))
      {
        FilteredSet filtered = (FilteredSet) sortedUnfiltered;

        Predicate existing = filtered.predicate;
        existing.getClass();
        List predicates = Arrays.asList(new Predicate[] { existing, predicate });
        AndPredicate combined = new AndPredicate(predicates);
        SortedSet inner = (SortedSet) filtered.unfiltered;
        result = new FilteredSortedSet(inner, combined);
      }
      else
      {
        result = new FilteredSortedSet(Objects.requireNonNull(sortedUnfiltered), predicate);
      }
      return result;
    }
    if ((unfiltered instanceof FilteredSet))
    {
      FilteredSet filtered = (FilteredSet) unfiltered;

      Predicate existing = filtered.predicate;
      existing.getClass();
      List predicates = Arrays.asList(new Predicate[] { existing, predicate });
      AndPredicate intersection = new AndPredicate(predicates);
      Collection inner = filtered.unfiltered;
      return new FilteredSet((Set) inner, intersection);
    }
    return new FilteredSet(Objects.requireNonNull(unfiltered), predicate);
  }

  public static boolean removeAllFrom(Set set, Collection collection)
  {
    Objects.requireNonNull(collection);

    // A CountedCollection is reduced to its element set, so each distinct element is removed only
    // once.
    if (collection instanceof CountedCollection) {
      collection = ((CountedCollection) collection).elementSet();
    }
    boolean isSet = collection instanceof Set;
    boolean changed = false;
    // When the collection is a larger Set, iterating the smaller target and calling contains takes
    // fewer steps; for example, a 3-element set against a 10-element collection checks 3 elements
    // instead of removing 10.
    if (isSet && collection.size() > set.size())
    {
      Iterator iterator = set.iterator();
      while (iterator.hasNext())
      {
        if (collection.contains(iterator.next()))
        {
          iterator.remove();
          changed = true;
        }
      }
      return changed;
    }
    for (Object element : collection) {
      changed |= set.remove(element);
    }
    return changed;
  }

  public static boolean setsEqual(Set set, @CheckForNull Object object)
  {
    if (set == object) {
      return true;
    }
    if ((object instanceof Set))
    {
      Set other = (Set) object;
      try
      {
        // Equal size plus containment means equal contents. A NullPointerException or
        // ClassCastException thrown while checking is treated as not equal.
        if (set.size() == other.size() && set.containsAll(other)) {
          return true;
        }
      }
      catch (NullPointerException | ClassCastException e) {}
    }
    return false;
  }

  /**
   * Valid inputs are sampleRateIndex 0 to 2 and bitrateIndex 0 to 37, and anything else returns
   * -1. For example, (0, 4) gives 48 * 4 = 192, (2, 0) gives 32 * 6 = 192, and (1, 5) gives (104 +
   * 1) * 2 = 210.
   */
  public static int frameLength(int sampleRateIndex, int bitrateIndex)
  {
    int i = bitrateIndex / 2;
    if ((sampleRateIndex >= 0) && (sampleRateIndex < 3) && (bitrateIndex >= 0) && (i < 19))
    {
      sampleRateIndex = SAMPLE_RATE_TABLE[sampleRateIndex];
      if (sampleRateIndex == 44100)
      {
        bitrateIndex &= 0x1;
        i = BITRATE_TABLE_2[i] + bitrateIndex;
        return i + i;
      }
      i = BITRATE_TABLE_1[i];
      if (sampleRateIndex == 32000) {
        return i * 6;
      }
      return i * 4;
    }
    return -1;
  }

  public static ArrayList buildTimestampList(byte[] timestamp)
  {
    // Requires at least 12 bytes; bytes 10 and 11 form an unsigned little-endian 16-bit count.
    int low = timestamp[10];
    int high = timestamp[11];
    ArrayList list = new ArrayList(3);
    list.add(timestamp);
    low &= 0xFF;
    high &= 0xFF;
    // For example, bytes 0x38 and 0x01 give 312, which becomes 312 * 1000000000 / 48000 = 6500000
    // nanoseconds; the multiply is done in long.
    low |= high << 8;
    // Sample count at 48 kHz converted to nanoseconds
    long nanos = low * 1000000000L / 48000L;
    // The list holds the header array itself, followed by two 8-byte longs in native byte order.
    list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(nanos).array());
    list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
    return list;
  }

  @Pure
  public static void checkTrue(String errorMessagePrefix, boolean expression)
    throws MediaParseException
  {
    if (!expression) {
      throw MediaParseException.forMalformedData(errorMessagePrefix, null);
    }
  }

  public static int setHashCode(Set set)
  {
    // Integer overflow wraps and null elements add 0, so the sum depends only on which elements
    // are present, not on their order.
    int hashCode = 0;
    for (Object element : set) {
      hashCode += element != null ? element.hashCode() : 0;
    }
    return hashCode;
  }

  public static int saturatedToInt(long value)
  {
    // For example, 3000000000 returns 2147483647 and -3000000000 returns -2147483648.
    if (value > 2147483647L) {
      return 2147483647;
    }
    if (value < -2147483648L) {
      return -2147483648;
    }
    return (int) value;
  }

  public static int toIntExact(long value)
  {
    // For example, 4294967296 casts to 0, which differs from the input, so the method throws.
    int i = (int) value;
    if (i != value) {
      throw new IllegalArgumentException(
        SeiUtil.formatTemplate("Out of range: %s", Long.valueOf(value)));
    }
    return i;
  }

  @Deprecated
  public static final KeysetHandle parseKeyset(byte[] keysetProtoSerialized)
    throws GeneralSecurityException
  {
    try
    {
      Keyset keyset = Keyset.parse(keysetProtoSerialized, SharedCache.getSharedInstance());
      for (KeyEntry key : (Iterable<KeyEntry>) keyset.getKeys())
      {
        // Any single key with material type value 2, 3 or 4 rejects the whole keyset.
        if (key.getKeyData().getMaterialTypeValue() == 2 || key.getKeyData().getMaterialTypeValue() == 3
            || key.getKeyData().getMaterialTypeValue() == 4) {
          throw new GeneralSecurityException("keyset contains secret key material");
        }
      }
      return KeysetHandle.create(keyset);
    }
    catch (ParseException e)
    {
      throw new GeneralSecurityException("invalid keyset");
    }
  }

  @Override
  public void dispatch(Object service, ConnectionInfo connected) {
    AccountResponse response = (AccountResponse) service;
  }

  @Override
  public void accept(Object value) {
    ((LifecycleCallbacks) value).onEnter();
  }
}
