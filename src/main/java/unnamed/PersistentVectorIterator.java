/*
 * List iterator over a tree of 32-slot arrays. It keeps one array per level in buffers, from the
 * root down to the leaf that holds the current index. next and previous move the inherited
 * position a, which ends at b, and refill only the levels whose slot changed. atTail marks the
 * position past the last element, where the path still points at the last leaf.
 */
package unnamed;

public final class PersistentVectorIterator extends c1 {
    public int depth;
    public Object[] buffers;
    public boolean atTail;

    public PersistentVectorIterator(Object[] root, int index, int size, int depth) {
        super(index, size);
        this.depth = depth;
        Object[] path = new Object[depth];
        this.buffers = path;
        boolean atEnd = index == size;
        this.atTail = atEnd;
        path[0] = root;
        // At the end position the path is built for index - 1, so previous finds the last leaf
        // ready; for example, index 40 with size 40 builds the path to 39.
        fillPath(index - (atEnd ? 1 : 0), 1);
    }

    public final Object currentElement() {
        // The low 5 bits pick the slot in the leaf; for example, index 37 reads slot 5.
        int slot = a & 31;
        Object leaf = this.buffers[this.depth - 1];
        leaf.getClass();
        return ((Object[]) leaf)[slot];
    }

    // Walks down from the given level, caching the child array on the way to the index.
    public final void fillPath(int index, int level) {
        // Level 1 uses shift (depth - 1) * 5 and each lower level uses 5 less; for example, depth
        // 3 uses shifts 10 and then 5.
        int shift = (this.depth - level) * 5;
        while (level < this.depth) {
            Object[] path = this.buffers;
            Object parent = path[level - 1];
            parent.getClass();
            int slot = bg1.v(index, shift);
            path[level] = ((Object[]) parent)[slot];
            shift -= 5;
            level++;
        }
    }

    public final void alignPath(int boundary) {
        int shift = 0;
        // Each matching 5-bit group moves the refill one level up: shift 5 refills from level
        // depth - 1, and shift 10 from depth - 2. Boundary 0 serves next and 31 serves previous.
        while (bg1.v(a, shift) == boundary) {
            shift += 5;
        }
        if (shift > 0) {
            int level = (this.depth - 1) - (shift / 5);
            fillPath(a, level + 1);
        }
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            Object element = currentElement();
            int next = a + 1;
            a = next;
            // At b the old path is kept, not rebuilt past the end.
            if (next == b) {
                atTail = true;
            } else {
                alignPath(0);
            }
            return element;
        }
        mr3.o();
        return null;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int previous = a - 1;
            a = previous;
            // Leaving the tail needs no path change, because the path was kept at the last
            // element.
            if (atTail) {
                atTail = false;
                return currentElement();
            }
            alignPath(31);
            return currentElement();
        }
        mr3.o();
        return null;
    }
}
