/*
 * A growable list of primitive doubles backed by an array, of which only the first size slots are
 * live. Every mutator calls ensureMutable before changing anything. Values are boxed to Double on
 * the way out and unboxed from Double on the way in. When the array is full, a single add grows
 * capacity to size*3/2+1, while a bulk add from another DoubleArrayList grows it to exactly the
 * needed length.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import strings.AudioKeys;

public final class DoubleArrayList extends AbstractMutableList implements RandomAccess, Marker7 {
    public double[] array;
    public int size;

    static {
        new DoubleArrayList(0, new double[0]).isMutable = false;
    }

    /**
     * Starts empty with room for 10 elements before the first growth.
     */
    public DoubleArrayList() {
        this(0, new double[10]);
    }

    /**
     * The given array is used as the backing store as is, so size must not exceed its length.
     */
    public DoubleArrayList(int size, double[] array) {
        this.array = array;
        this.size = size;
    }

    @Override 
    public final void add(int pos, Object element) {
        double v = (Double) element;
        ensureMutable();

        // pos may equal size, which appends at the end.
        if (pos < 0 || pos > size) {
            throw new IndexOutOfBoundsException(AudioKeys.concat("Index:", pos, ", Size:", size));
        }

        if (size < array.length) {

            // Shifts the tail right by one; for example with size 3 and pos 1, elements 1..2 move
            // to 2..3, leaving slot 1 free.
            System.arraycopy(array, pos, array, pos + 1, size - pos);
        } else {

            // Grows by half plus one, for example size 10 gives length 16; the two copies leave a
            // gap at pos for the new value.
            double[] newArray = new double[size * 3 / 2 + 1];

            System.arraycopy(array, 0, newArray, 0, pos);

            System.arraycopy(array, pos, newArray, pos + 1, size - pos);
            array = newArray;
        }

        array[pos] = v;
        size++;
        modCount++;
    }

    @Override 
    public final boolean addAll(Collection collection) {
        ensureMutable();

        Charset charset = Charsets.UTF_8;
        // Throws NullPointerException early when collection is null.
        collection.getClass();

        // Any other collection type is added element by element through the base class.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }

        DoubleArrayList dleList = (DoubleArrayList) collection;
        int otherSize = dleList.size;
        if (otherSize == 0) {
            return false;
        }

        int originalSize = size;

        // Rejects a combined size that would overflow int, for example Integer.MAX_VALUE - 5 plus
        // 10.
        if (Integer.MAX_VALUE - originalSize < otherSize) {

            throw new OutOfMemoryError();
        }

        int newSize = originalSize + otherSize;

        if (newSize > array.length) {
            // Bulk growth sizes the array exactly to newSize instead of using the 3/2 rule.
            array = Arrays.copyOf(array, newSize);
        }

        System.arraycopy(dleList.array, 0, array, size, dleList.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override 
    public final boolean add(Object value) {
        append((Double) value);
        return true;
    }

    public final void append(double value) {
        ensureMutable();
        if (size == array.length) {
            double[] newArray = new double[size * 3 / 2 + 1];
            System.arraycopy(array, 0, newArray, 0, size);
            array = newArray;
        }
        array[size++] = value;
    }

    public final void checkIndex(int idx) {
        if (idx < 0 || idx >= size) {
            throw new IndexOutOfBoundsException(AudioKeys.concat("Index:", idx, ", Size:", size));
        }
    }

    @Override 
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }

        DoubleArrayList list = (DoubleArrayList) obj;
        if (size != list.size) {
            return false;
        }

        double[] arr = list.array;
        for (int i = 0; i < size; i++) {

            // Bit patterns are compared, so NaN equals NaN and 0.0 differs from -0.0, which
            // matches how hashCode hashes the same bits.
            if (Double.doubleToLongBits(array[i]) != Double.doubleToLongBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    @Override 
    public final Object get(int index) {
        checkIndex(index);

        return array[index];
    }

    @Override 
    public final ListSink mutableCopyWithCapacity(int i) {
        // A capacity below size would drop live elements.
        if (i < size) {
            throw new IllegalArgumentException();
        }

        return new DoubleArrayList(size, Arrays.copyOf(array, i));
    }

    @Override 
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = 31 * result + Charsets.hashLong(Double.doubleToLongBits(array[i]));
        }
        return result;
    }

    @Override 
    public final int indexOf(Object element) {
        if (!(element instanceof Double)) {
            return -1;
        }

        double v = ((Double) element).doubleValue();
        int n = size;
        for (int i = 0; i < n; i++) {
            // Uses ==, so a NaN is never found and -0.0 matches 0.0, unlike equals.
            if (array[i] == v) {
                return i;
            }
        }

        return -1;
    }

    @Override 
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        double value = array[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override 
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Closes the gap by moving the tail left; for example with size 5, removing [1,3) moves
        // elements 3..4 to 1..2 and leaves size 3.
        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override 
    public final Object set(int index, Object element) {

        // Unboxing comes before the mutability check, so a null or non-Double element throws
        // before ensureMutable runs.
        double element2 = ((Double) element).doubleValue();
        ensureMutable();
        checkIndex(index);
        double d = array[index];
        array[index] = element2;
        return d;
    }

    @Override 
    public final int size() {
        return size;
    }
}
