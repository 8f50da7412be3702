/*
 * An abstract base for lists whose changing operations are declared to return an ImmutableList.
 * Subclasses supply those operations, the builder, indexOf and listIterator(int). Membership,
 * iteration and sublists are derived here from those, so a subclass must keep indexOf and
 * listIterator consistent.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableList extends AbstractListBase {
    public ImmutableList() {
        super(0);
    }

    public abstract ImmutableList insertAt(int i, Object obj);

    public abstract ImmutableList plus(Object obj);

    /**
     * Appends every element, in the collection's iteration order, to a builder obtained from
     * newBuilder and returns what build produces.
     */
    public ImmutableList plusAll(Collection elements) {
        ImmutableListBuilder builder = newBuilder();
        builder.addAll(elements);
        return builder.build();
    }

    public abstract ImmutableListBuilder newBuilder();

    public abstract ImmutableList removeAt(int i);

    public abstract ImmutableList replaceAt(int i, Object obj);

    @Override
    public final boolean contains(Object element) {
        // Relies on indexOf returning -1 for an absent element, so how nulls are matched is
        // decided by the subclass's indexOf.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection returns true without iterating.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Stops at the first element that is not found.
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        // Both iterators start at index 0 through the subclass's listIterator(int).
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public abstract ImmutableList transform(ElementFunction function);

    @Override
    public final List subList(int startIndex, int endIndex) {
        // Returns a view that refers to this list rather than a copy. No bounds are checked in
        // this method.
        return new SubListView(this, startIndex, endIndex);
    }
}
