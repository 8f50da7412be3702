/*
 * Base iterator whose four public fields are read in one of two ways. When collection holds a
 * ByteBuffer, shortAt reads from it, with offset as the base position and expectedModCount as the
 * limit. When collection holds an ef2 owner, skipRemoved and hasNext walk index over the owner's
 * slots. In that case expectedModCount snapshots the owner's h counter, and remove deletes the
 * slot at offset through the owner.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class BufferIterator {
    public int expectedModCount;
    public Object collection;
    public int index;
    public int offset;

    public BufferIterator() {
        // Creates eh4.b only while it is still null, so later constructions keep the instance made
        // first.
        if (eh4.b == null) {
            eh4.b = new eh4(2);
        }
    }

    // Reads a short at offset + n from the buffer, or 0 when n is past the limit.
    public int shortAt(int n) {
        int limit = this.expectedModCount;
        if (n < limit) {
            ByteBuffer byteBuffer = (ByteBuffer)this.collection;
            int position = this.offset;
            return byteBuffer.getShort(position + n);
        }
        return 0;
    }

    public void checkForComodification() {
        ef2 owner = (ef2)this.collection;
        int n = owner.h;
        int n2 = this.expectedModCount;
        if (n != n2) {
            ConcurrentModificationException concurrentModificationException = new ConcurrentModificationException();
            throw concurrentModificationException;
        }
    }

    public void skipRemoved() {
        while (true) {
            int n = this.index;
            ef2 owner = (ef2)this.collection;
            // Skips slots whose c entry is negative and stops at the first non-negative entry or
            // at f, so index never passes f.
            if (n >= owner.f || owner.c[n] >= 0) break;
            this.index = n + 1;
        }
    }

    public boolean hasNext() {
        int n = this.index;
        int n2 = ((ef2)this.collection).f;
        return n < n2;
    }

    public void remove() {
        ef2 owner = (ef2)this.collection;
        this.checkForComodification();
        int n = this.offset;
        // An offset of -1 means there is nothing to remove. Because a successful removal sets it
        // back to -1, a second remove in a row reaches the dt.l call.
        if (n != -1) {
            owner.c();
            owner.m(this.offset);
            this.offset = -1;
            // Takes the owner's h as it stands after this removal, so the next
            // checkForComodification compares against the count this iterator itself left.
            this.expectedModCount = owner.h;
            return;
        }
        dt.l("Call next() before removing element from the iterator.");
    }

    /**
     * Ignores its argument and, unlike the no-argument constructor, leaves eh4.b untouched.
     */
    public BufferIterator(int n) {
    }
}
