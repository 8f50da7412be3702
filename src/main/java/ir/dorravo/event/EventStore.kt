package ir.dorravo.event

import android.content.Context
import com.squareup.moshi.JsonDataException
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.millis
import ir.dorravo.internal.utils.common.rx.PublishRelay
import ir.dorravo.internal.utils.common.rx.justDo
import ir.dorravo.messaging.EventRestoreException
import ir.dorravo.provider.ServerConfigHolder
import java.io.IOException

/**
 * A class responsible for persisting events
 */
internal class EventStore(
    private val serverConfig: ServerConfigHolder,
    moshi: MetrixMoshi,
    context: Context,
) {
    /**
     * Each event is stored under its id, with its JSON as the value. restoreEvents treats every
     * key in this file as an event.
     */
    private val preferences =
        context.getSharedPreferences("metrix_event_store", Context.MODE_PRIVATE)
    val eventAdapter = moshi.adapter(Event::class.java)
    val changes = PublishRelay<EventAction>()
    /**
     * Number of pending events per type; restoreEvents and EventPoster.storeEvent increment it.
     */
    val pendingCounts = mutableMapOf<EventType, Int>()

    private var events: List<Event> = emptyList()
    /**
     * Restored or newly stored events not yet merged into events; replaced by an empty list on each merge.
     */
    var pendingEvents: MutableList<Event> = mutableListOf()
    /**
     * Ids to drop at the next merge; reset once applied.
     */
    var removedIds: MutableSet<String> = mutableSetOf()

    // a set of persisted event ids to be checked when we receive emitEvent call to decide whether an event should be emitted or not
    val persistedIds = mutableSetOf<String>()

    init {
        observeChanges()
    }

    /**
     * Merges pending events into the stored list, drops removed ones and returns the result
     */
    fun mergePendingEvents(): List<Event> {
        var notRemovedEvents = events
        if (pendingEvents.isNotEmpty()) {
            // Pending events go after the stored ones. Removed ids are filtered from the combined
            // list, so an id removed before its event was merged is still dropped.
            notRemovedEvents = events + pendingEvents
            pendingEvents = mutableListOf()
        }

        if (removedIds.isNotEmpty()) {
            val newEvents: MutableList<Event> = mutableListOf()
            for (event in notRemovedEvents) {
                if (!removedIds.contains(event.id())) {
                    newEvents.add(event)
                }
            }
            notRemovedEvents = newEvents
            removedIds = mutableSetOf()
        }
        events = notRemovedEvents
        return events
    }

    /**
     * Observe changes to restored events to persist new events and remove obsolete ones
     */
    private fun observeChanges() {
        // Every change is buffered at once. The debounced stream writes the whole buffer once no
        // change has arrived for DEBOUNCE_INTERVAL, so a burst of adds and removes becomes one
        // batch of edits.
        val changesBuffer: MutableList<EventAction> = mutableListOf()
        changes.justDo {
            changesBuffer.add(it)
        }
        changes.debounce(DEBOUNCE_INTERVAL).justDo {
            if (changesBuffer.isNotEmpty()) {
                Mlog.trace("EventStore","Persisting ${changesBuffer.size} changes in event store")
                val editor = preferences.edit()
                // Actions are applied in arrival order, so an add followed by a remove of the same
                // id leaves no record.
                changesBuffer.forEach { action ->
                    when (action) {
                        is EventAction.EventAdded -> {
                            val event = action.event
                            val json = eventAdapter.toJson(event)
                            editor.putString(event.id(), json).apply()
                        }
                        is EventAction.EventRemoved -> {
                            editor.remove(action.eventId)
                        }
                    }
                }
                editor.apply()
                changesBuffer.clear()
            }
        }
    }

    /**
     * Load events from disk, deserialize them and store them within the [EventStore] instance
     */
    internal fun restoreEvents(): SendPolicy? {
        try {
            val persistedEventsIds = preferences.all.keys
            val corruptedEventsIds = mutableListOf<String>()
            val events = mutableListOf<Event>()
            var maxPriority = SendPolicy.WHENEVER

            if (persistedEventsIds.size > 0) {
                for (eventId in persistedEventsIds) {
                    val eventData = preferences.getString(eventId, "")
                    // Blank or missing values are skipped and are neither counted as corrupt nor
                    // deleted.
                    if (eventData.isNullOrBlank()) continue

                    // Parsing each event
                    // In case of a broken or corrupted record, we will ignore that specific event.
                    val event = try {
                        eventAdapter.fromJson(eventData)
                    } catch (exception: Exception) {
                        // Only parse errors mark a record corrupt. Any other exception reaches the
                        // outer catch and aborts the whole restore.
                        if (exception is IOException || exception is JsonDataException) {
                            Mlog.warn(
                                    "EventStore",
                                "Unable to recover persisted event",
                                exception,
                                "Event Data" to eventData,
                            )
                            corruptedEventsIds.add(eventId)
                            null
                        } else {
                            throw exception
                        }
                    }
                    // A record that parses to null is skipped without being marked corrupt.
                    event ?: continue

                    events.add(event)
                    incrementPendingCount(event.type())
                    // Keeps the highest priority seen, starting from WHENEVER.
                    if (event.priority() > maxPriority) {
                        maxPriority = event.priority()
                    }
                }
                this.pendingEvents.addAll(events)
                // Recording restored ids lets emitEvent accept them when force is false.
                persistedIds.addAll(events.map { it.id() })

                Mlog.debug(
                    "EventStore",
                    "Restored ${persistedEventsIds.size} pending events, will schedule with priority $maxPriority",
                "Event Types" to events.groupBy { it.type() }.mapValues { it.value.size }
                )
            }

            // Removing all corrupted events recovered by the event store
            corruptedEventsIds.forEach { changes.accept(EventAction.EventRemoved(it)) }

            // Also true when there are no records (0 == 0), so an empty store returns null.
            if (corruptedEventsIds.size == persistedEventsIds.size) return null
            return maxPriority
        } catch (exception: Exception) {
            Mlog.error("Event", EventRestoreException("Restoring events failed", exception))
        }
        return null
    }

    /**
     * Persist a change with the new event form event store
     */
    fun emitEvent(event: Event, force: Boolean = true): Boolean {
        // Unless forced, only events restored from storage are emitted
        if (!force && !persistedIds.contains(event.id())) return false

        // Only queued here; the write happens after the debounce. Returns true once queued.
        changes.accept(EventAction.EventAdded(event))
        return true
    }

    fun incrementPendingCount(type: EventType) {
        // The first event of a type starts its count at 1.
        pendingCounts[type] = (pendingCounts[type] ?: 0) + 1
    }

    companion object {
        /**
         * Writes wait until changes have been quiet for one second.
         */
        private val DEBOUNCE_INTERVAL = millis(1000)
    }
}
