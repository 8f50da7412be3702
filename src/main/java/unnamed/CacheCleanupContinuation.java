/*
 * Runs when the value read from a cache scope's source still matches the scope's state, and the
 * owner either holds no cached key or the state equals this key. In that case every key in the
 * list state is reported to the listener as evicted, and the entry table is pruned against the
 * current key's name. The table is open-addressed, and each metadata long holds eight one-byte
 * control codes. invoke builds a fresh copy through create and runs its body straight away.
 */
package unnamed;

import java.util.List;

public final class CacheCleanupContinuation extends CoroutineLambda implements Function2 {
    public final CacheScope scope;
    public final CacheOwner cache;
    public final CacheKey key;
    public final CacheTable entries;
    public final ListState stateHolder;
    public final CacheListener listener;

    public CacheCleanupContinuation(CacheScope scope, CacheOwner cache, CacheKey key, CacheTable entries, ListState stateHolder, CacheListener listener, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.cache = cache;
        this.key = key;
        this.entries = entries;
        this.stateHolder = stateHolder;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // Each call works on a new instance that carries the same captured fields, so the
        // receiving object is not reused.
        CacheCleanupContinuation continuation = (CacheCleanupContinuation) this.create((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit without waiting.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CacheCleanupContinuation(scope, cache, key, entries, stateHolder, listener, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        Object current = this.scope.source.read();
        MutableState state = this.scope.state;
        if (TelemetryRecordBuilder.safeEquals(current, state.getValue())
                && ((CacheKey) this.cache.owner.cacheState.get() == null || TelemetryRecordBuilder.safeEquals(state.getValue(), this.key))) {
            for (CacheKey evicted : (List<CacheKey>) this.stateHolder.getValue()) {
                this.listener.get().onEvict(evicted);
            }

            // Walk the open-addressed table group by group and drop every entry
            // whose key differs from the current key's name.
            CacheTable entries = this.entries;
            long[] metadata = entries.metadata;
            // Groups 0 to lastIndex are scanned; an array shorter than two words has no group and
            // skips the walk.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // A group whose every control byte has the high bit set and the low bit clear
                    // holds no live entry, so it is skipped whole.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every group before the last and 7 for the last, e.g. with
                        // lastIndex 3, group 3 gives 8 - 1 = 7.
                        int slotCount = 8 - (~(group - lastIndex) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128 marks an occupied slot; shifting the word
                            // right by 8 on each pass brings the next slot's byte to the bottom.
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object entryKey = entries.keys[index];
                                float entryValue = entries.values[index];
                                if (!TelemetryRecordBuilder.safeEquals(entryKey, ((CacheKey) state.getValue()).name)) {
                                    entries.size--;
                                    long[] meta = entries.metadata;
                                    int capacity = entries.capacity;
                                    int groupIndex = index >> 3;
                                    int shift = (index & 7) << 3;
                                    // The slot's byte becomes 254 in its own word and in its
                                    // mirrored copy; e.g. with capacity 15 and index 2, (−5 & 15)
                                    // + 7 = 18, so byte 18 in word 2 is rewritten too.
                                    meta[(index - 7 & capacity) + (capacity & 7) >> 3] = meta[groupIndex] = meta[groupIndex] & ~(255L << shift) | 254L << shift;
                                    // Clearing the key drops the reference, while the float value
                                    // is left in place.
                                    entries.keys[index] = null;
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            // Only the last group scans fewer than eight slots, so this ends the
                            // walk after it.
                            break;
                        }
                    }
                    if (group == lastIndex) {
                        break;
                    }
                    group++;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
