/*
 * Iterates a map backed by a tree of nodes and fails fast with ConcurrentModificationException
 * when the map's count d changes behind it. next records the key it returns so that remove can
 * delete that key through the map. remove then rebuilds the path to the entry that was up next, so
 * iteration can continue over the changed tree.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class PersistentHashMapIterator extends w33 {
    public Object lastKey;
    public boolean canRemove;
    public final x33 map;
    public int expectedModCount;

    public PersistentHashMapIterator(x33 map, pg4[] path) {
        super(map.b, path);
        this.map = map;
        this.expectedModCount = map.d;
    }

    @Override
    public final Object next() {
        if (this.map.d != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.c) {
            mr3.o();
            return null;
        }
        pg4 entry = this.a[this.b];
        // The key is read before super.next advances the path.
        this.lastKey = entry.a[entry.c];
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            mr3.l();
            return;
        }
        // When entries remain, the upcoming key is saved first so the path can be rebuilt to it
        // after the removal.
        if (this.c) {
            pg4 entry = this.a[this.b];
            Object key = entry.a[entry.c];
            uh4.s(this.map).remove(this.lastKey);
            // Walk back to the current key in the updated tree
            this.insertIntoNode(key != null ? key.hashCode() : 0, this.map.b, key, 0);
        } else {
            uh4.s(this.map).remove(this.lastKey);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Resyncing here keeps this iterator's own removal from tripping the check in next.
        this.expectedModCount = this.map.d;
    }

    public final void insertIntoNode(int hash, og4 node, Object key, int level) {
        // Each level uses five hash bits, so levels 0 to 6 (shift 0 to 30) index by bit and deeper
        // levels are scanned as collision nodes; level 3, for example, gives shift 15.
        int shift = level * 5;
        pg4[] path = this.a;
        if (shift <= 30) {
            int bit = 1 << qh1.C(hash, shift);
            if (node.h(bit)) {
                path[level].a(node.d, Integer.bitCount(node.a) * 2, node.f(bit));
                this.b = level;
                return;
            } else {
                int nodeIndex = node.t(bit);
                og4 child = node.s(nodeIndex);
                path[level].a(node.d, Integer.bitCount(node.a) * 2, nodeIndex);
                insertIntoNode(hash, child, key, level + 1);
                return;
            }
        }
        // Collision node: scan the key/value pairs for the key
        pg4 entry = path[level];
        Object[] buffer = node.d;
        entry.a(buffer, buffer.length, 0);
        while (true) {
            pg4 current = path[level];
            if (as1.j(current.a[current.c], key)) {
                this.b = level;
                return;
            } else {
                path[level].c += 2;
            }
        }
    }
}
