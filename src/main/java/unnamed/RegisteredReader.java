/*
 * Pairs a DataReader with its ReadCallback and gives each pair a process-wide id. Equality,
 * hashing and the string form all use that id.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RegisteredReader {
    public static final AtomicInteger ID_COUNTER = new AtomicInteger(1);

    public final DataReader reader;
    public final ReadCallback callback;
    /**
     * The shared counter starts at 1 and is incremented before use, so the first reader gets id 2.
     * Ids are unique across threads.
     */
    public final int readerId = ID_COUNTER.incrementAndGet();
    /**
     * Stays -1 until a read time is stored; volatile makes each write visible to other threads.
     */
    public volatile long lastReadTime = -1;

    public RegisteredReader(DataReader reader, ReadCallback callback) {
        this.reader = reader;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisteredReader)) {
            return false;
        }
        // Only the id is compared, so two wrappers of the same reader and callback are still
        // unequal.
        return this.readerId == ((RegisteredReader) other).readerId;
    }

    @Override
    public final int hashCode() {
        return this.readerId;
    }

    @Override
    public final String toString() {
        return Texts.appendAndClose(new StringBuilder("RegisteredReader{"), this.readerId, "}");
    }
}
