/*
 * A read-only ListIterator over an IndexedList. A cursor, which lies between elements and stays
 * within 0 and a size fixed at construction, moves forward with next and back with previous,
 * reading elements by index. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class UnmodifiableListIterator extends IteratorBase implements ListIterator {
    public final int size;
    public int cursor;
    public final IndexedList list;

    public UnmodifiableListIterator(IndexedList list, int startIndex) {
        super(1);
        int listSize = list.size();
        // startIndex may equal the size, which puts the cursor after the last element. Values
        // below 0 or above the size fail through throwIndexError.
        if (startIndex < 0 || startIndex > listSize) {
            SwitchingFactory.throwIndexError(IndexPreconditions.badPositionIndexes("index", startIndex, listSize));
            throw null;
        }
        // The size is taken once, so hasNext does not see elements added to or removed from the
        // list later.
        this.size = listSize;
        this.cursor = startIndex;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            // Post-increment: from cursor 2, next returns element 2 and leaves the cursor at 3.
            this.cursor = i + 1;
            return elementAt(i);
        }
        Iterators.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: from cursor 3, previous returns element 2 and leaves the cursor at 2.
            // A next followed by a previous therefore returns the same element twice.
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        Iterators.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At cursor 0 this returns -1.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
