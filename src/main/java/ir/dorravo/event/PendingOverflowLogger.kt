/*
 * Callback that fills an aggregated log item. It writes a message counting the ignored events of
 * one event type and attaches the store's current pending count for that type.
 */
package ir.dorravo.event

import ir.dorravo.internal.log.MetrixLogger

internal class PendingOverflowLogger(
    private val event: Event,
    private val store: EventStore
) : (MetrixLogger.AggregatedLogItem) -> Unit {
    override fun invoke(item: MetrixLogger.AggregatedLogItem) {
        item.message(
            "Ignoring ${item.logs.size} events with type ${event.type()}, too many events of this type are already pending"
        )
        // Null when no event of this type is pending.
        item.withData("Pending Count", store.pendingCounts[event.type()])

    }
}
