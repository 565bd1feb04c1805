package app.core;

// Holds no entries: every positional lookup is out of range.
public final class EmptyList extends Encoder {
    @Override
    public final Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int indexOf(Object element) {
        return -1;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final int isEmpty() {
        return 0;
    }

    @Override
    public final PeriodState subList(int start, PeriodState period, boolean flag) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final TimelineState insert(int index, TimelineState element, long offset) {
        throw new IndexOutOfBoundsException();
    }
}
