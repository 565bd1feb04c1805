/*
 * Circular queue of elements with parallel timestamps, where pop takes from head.
 */
package app.core;

public final class RingQueue {
  public long[] timestamps = new long[10];
  public Object[] elements = new Object[10];
  public int head;
  public int size;

 public final Object pop() {

    // pop requires size above zero, which this check enforces.
    CsiUtils.checkState(size > 0);

    Object[] array = elements;
    int i = head;
    Object element = array[i];
    // Clearing the slot drops the queue's reference to the element; timestamps is left untouched.
    array[i] = null;
    // Wraps around: with length 10, head 9 becomes 0.
    head = (i + 1) % array.length;
    size--;
    return element;
  }
}
