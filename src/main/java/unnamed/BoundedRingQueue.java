/*
 * Base for a fixed-size queue that keeps elements in an atomic reference array, indexed by a
 * position masked to the array length. The tail counter is the volatile field declared here, and
 * the head counter is read by casting this to HeadedQueue. Emptiness, size and iteration all
 * compare those two counters, while clearing polls through a cast to RingQueue.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class BoundedRingQueue extends AbstractQueue {
    public static final long TAIL_OFFSET;
    public final int mask;
    public final AtomicReferenceArray buffer;
    // Tail index; its offset is looked up by the field name "c".
    public volatile long c;

    static {
        try {
            // The offset lets atomic operations update the tail field directly, and any lookup
            // failure is rethrown unchecked from the static initializer.
            TAIL_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BoundedRingQueue.class.getDeclaredField("c"));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public BoundedRingQueue() {
        // 2047 has 21 leading zeros, so the shift is 1 << 11 and the capacity is 2048; a mask of
        // 2047 then turns any counter into an array index.
        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(2047);
        this.mask = capacity - 1;
        this.buffer = new AtomicReferenceArray<>(capacity);
    }

    @Override
    public final void clear() {
        while (((RingQueue) this).poll() != null) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return ((HeadedQueue) this).head >= this.c;
    }

    @Override
    public final Iterator iterator() {
        return new RingIterator(((HeadedQueue) this).head, this.c, this.mask, this.buffer);
    }

    @Override
    public final int size() {
        HeadedQueue hl = (HeadedQueue) this;
        // The head is read again after the tail, and the loop repeats until it stops moving, so
        // head and tail belong to one consistent moment; the difference is then clamped to the
        // range 0 to capacity.
        long head = hl.head;
        while (true) {
            long tail = this.c;
            long currentHead = hl.head;
            if (head == currentHead) {
                long count = tail - currentHead;
                int capacity = this.mask + 1;
                if (count < 0) {
                    return 0;
                }
                if (capacity != -1 && count > capacity) {
                    return capacity;
                }
                return count > 2147483647L ? Integer.MAX_VALUE : (int) count;
            }
            head = currentHead;
        }
    }

    @Override
    public final String toString() {
        return getClass().getName();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
