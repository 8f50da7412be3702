/*
 * Collects pointer movement as ranges in an unbounded channel and later folds them into a single
 * mutation. hasPendingChanges produces ranges from a snapshot's first change: the historical
 * edges, then the end position, each with both coordinates negated. applyBounds consumes them. It
 * records the given range's offset on guard's x and y axes, drains anything still queued, and
 * records and merges that as well. It then runs one MutatorRequest with the merged range and
 * reports the axes' current readings as a PackedVelocity.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class BoundsTracker(
    stateHolder: StateHolder2,
    dimensions: Dimensions,
    config: Config,
) : PermissionHolder(stateHolder, dimensions, config) {

    var selection: Selection? = null

    val channel: Channel<Range> = Channel(Channel.UNLIMITED)

    suspend fun applyBounds(
        state: StateHolder2,
        range: Range,
    ) {
        var original: Range = range

        run {
            val time = original.timeMillis
            val offset = original.offset
            // The Long offset packs two float bit patterns: x in the high 32 bits and y in the low
            // 32 bits.
            guard.xAxis.set(time, java.lang.Float.intBitsToFloat((offset shr 32).toInt()))
            guard.yAxis.set(time, java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt()))
        }

        // Merge pending ranges
        val pending = reduceLatest(channel)
        // Only the merged result of the drained ranges is recorded, at its own timeMillis; the
        // individual queued samples are not written to the axes.
        if (pending != null) {
            run {
                val time = pending.timeMillis
                val offset = pending.offset
                guard.xAxis.set(time, java.lang.Float.intBitsToFloat((offset shr 32).toInt()))
                guard.yAxis.set(time, java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt()))
            }
            original = original.merge(pending)
        }

        execute(MutatorRequest(this, state, ValueHolder(original)))

        // Both axes are read with Float.MAX_VALUE as the argument, and the two results are packed
        // back into one Long in the same x-high, y-low layout.
        val packed = packFloats(guard.xAxis.get(java.lang.Float.MAX_VALUE), guard.yAxis.get(java.lang.Float.MAX_VALUE))
        val velocity = PackedVelocity(packed)
        onBoundsChanged(velocity)
    }

    /**
     * Queues the negated deltas of the first change and its history;
     * true if anything was queued or [onPendingLanes] holds.
     */
    override fun hasPendingChanges(event: Snapshot): Boolean {
        val first = event.changes.firstOrNull()
        var queued = false
        if (first != null) {
            val history = first.edges()
            val holder = stateHolder
            for (historical in history) {
                // XOR with this mask flips the sign bit of each packed float, so both coordinates
                // are negated; for example, (3f, -2f) becomes (-3f, 2f).
                val delta = historical.position xor 0x8000000080000000UL.toLong()
                // Historical samples are dropped when the mapped offset yields a zero axis value.
                if (holder.axisValue(holder.mapOffset(delta)) == 0.0f) continue
                
                val range = Range(delta, historical.uptimeMillis, false)
                // A failed send is skipped only while nothing has been queued yet; after one
                // success, queued stays true whatever later sends return.
                if (channel.trySend(range).isFailure && !queued) continue
                queued = true
            }

            val delta = first.end xor 0x8000000080000000UL.toLong()
            // A type-12 event queues the end position even when its axis value is zero, and the
            // flag is carried in the Range.
            val forced = event.type == 12
            if (holder.axisValue(holder.mapOffset(delta)) != 0.0f || forced) {
                val range = Range(delta, first.uptimeMillis, forced)
                if (channel.trySend(range).isFailure && !queued) {
                    // SKIP
                } else {
                    queued = true
                }
            }
        }
        // The result is true without any queued range when onPendingLanes reports true.
        return queued || onPendingLanes()
    }

    companion object {
        /**
         * Drains the ranges currently queued in [channel] without suspending
         * and merges them into a single range.
         */
        fun reduceLatest(channel: Channel<Range>): Range? {
            var reduced: Range? = null
            // The sequence ends at the first null from tryReceive, that is, once the channel has
            // no element ready or is closed. Ranges are merged in receive order, so earlier ones
            // are the receiver of merge.
            for (range in generateSequence { channel.tryReceive().getOrNull() }) {
                reduced = if (reduced != null) reduced.merge(range) else range
            }
            return reduced
        }
    }
}
