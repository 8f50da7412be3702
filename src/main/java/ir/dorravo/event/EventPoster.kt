/*
 * Queues analytics events in memory under per-type limits and schedules a WorkManager job that
 * uploads pending events as a parcel. Each accepted event pushes a PostTrigger into one relay.
 * Three filtered subscriptions, set up in init before stored events are restored, turn IMMEDIATE
 * triggers into an attempt right away and WHENEVER triggers into debounced and count-based
 * attempts. Each attempt refreshes the config, waits for referrer data and a config update, and
 * schedules the sender only while the SDK is enabled. The stored retry count sets the job's
 * backoff: failures raise it, and onParcelSent resets it while releasing the ids and counts of
 * sent events.
 */
package ir.dorravo.event

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ir.dorravo.ResponseHandler
import ir.dorravo.analytics.AnalyticsClient
import ir.dorravo.internal.MetrixGlobalLifecycle
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.millis
import ir.dorravo.internal.utils.common.rx.PublishRelay
import ir.dorravo.internal.utils.common.rx.justDo
import ir.dorravo.internal.utils.common.secondsExponentialBackoff
import ir.dorravo.messaging.CustomEvent
import ir.dorravo.messaging.CustomParcelEvent
import ir.dorravo.messaging.EventsPosterTask
import ir.dorravo.messaging.Parcel
import ir.dorravo.messaging.ParcelRevenue
import ir.dorravo.messaging.Revenue
import ir.dorravo.messaging.SessionStartEvent
import ir.dorravo.messaging.SessionStartParcelEvent
import ir.dorravo.messaging.SessionStopEvent
import ir.dorravo.messaging.SessionStopParcelEvent
import ir.dorravo.messaging.SystemEvent
import ir.dorravo.messaging.SystemParcelEvent
import ir.dorravo.network.ResponseModel
import ir.dorravo.referrer.internal.ReferrerLifecycle
import java.util.concurrent.TimeUnit

internal class EventPoster internal constructor(
    private val store: EventStore,
    private val eventTypeFactory: EventTypeFactory,
    private val serverConfig: ServerConfig,
    private val cacheStore: AnalyticsClient,
    private val responseHandler: ResponseHandler,
    private val context: Context,
    private val globalLifecycle: MetrixGlobalLifecycle,
    private val referrerLifecycle: ReferrerLifecycle,
    storage: MetrixStorage,
    moshi: MetrixMoshi
) {

    private val parcelAdapter by lazy { moshi.adapter(Parcel::class.java) }

    /**
     * Carries every send request to the three subscriptions attached in registerTriggers.
     */
    private val triggerRelay = PublishRelay<PostTrigger>()
    /**
     * Read and written through storage under this key, defaulting to 0; ParcelFailureHandler
     * increments it and onParcelSent sets it back to 0.
     */
    internal var parcelPostRetryCount by storage.storedInt("parcel-post-retry-count", 0)

    /**
     * Subscriptions are registered first so that the trigger for restored events, pushed once
     * pre-init completes, reaches them.
     */
    init {
        registerTriggers()
        globalLifecycle.waitForPreInit {
            // When restoreEvents yields null nothing is triggered; otherwise its result becomes
            // the policy of the trigger.
            store.restoreEvents()?.let {
                triggerRelay.accept(PostTrigger(it))
            }
        }
    }

    /**
     * With persist false the event is still queued, recorded and counted, but it is not passed to
     * store.emitEvent.
     */
    fun storeEvent(event: Event, persist: Boolean = true) {
        // An id already in persistedIds is logged and dropped without touching the queue or counts
        // and without triggering a send.
        if (store.persistedIds.contains(event.id())) {
            Mlog.error(
                "EventStore",
                "Attempted to store event with duplicate id",
                "Event" to store.eventAdapter.toJson(event)
            )
            return
        }

        // A type with no entry has nothing pending yet.
        val pendingCount = store.pendingCounts[event.type()] ?: 0
        // CUSTOM and REVENUE share the maxPendingCustom limit but are counted under separate keys,
        // so each may hold up to that many. The when covers every EventType, so a new type needs a
        // limit here.
        val maxPendingEvents = when (event.type()) {
            EventType.SESSION_START -> serverConfig.config.maxPendingSessionStart
            EventType.SESSION_STOP -> serverConfig.config.maxPendingSessionStop
            EventType.CUSTOM, EventType.REVENUE -> serverConfig.config.maxPendingCustom
            EventType.METRIX_MESSAGE -> serverConfig.config.maxPendingMetrixMessage
        }

        // Strictly less than the limit: with a limit of 3 and 3 pending, a fourth event of that
        // type is rejected, and a limit of 0 rejects every event of that type.
        if (pendingCount < maxPendingEvents) {
            store.pendingEvents.add(event)
            store.persistedIds.add(event.id())

            if (persist) {
                store.emitEvent(event)
            }

            // The trigger comes last, after the event is queued, recorded and counted; the event's
            // own priority decides which subscriptions react.
            store.incrementPendingCount(event.type())
            triggerRelay.accept(PostTrigger(event.priority()))
        } else {
            // The warning goes through aggregate with the key event_type_limit, a 500 ms window
            // and a PendingOverflowLogger for this event.
            Mlog.warn.message("Ignoring event with type ${event.type()}, too many events of this type are already pending")
                .withTag("EventStore")
                .withData("Pending Count", store.pendingCounts[event.type()])
                .aggregate(
                    "event_type_limit",
                    millis(500L),
                    PendingOverflowLogger(event, store)
                )
                .log()
        }
    }

    /**
     * Schedules work to send pending events in a parcel, delayed by an exponential
     * backoff based on the number of failed attempts.
     * @see [EventsPosterTask]
     */
    fun scheduleEventsSender() {
        // The initial delay grows with parcelPostRetryCount from a 10-second base through
        // secondsExponentialBackoff, and the job also waits for a connected network.
        val request = OneTimeWorkRequest.Builder(EventsPosterTask::class.java)
            .setInitialDelay(
                secondsExponentialBackoff(10, parcelPostRetryCount).toSeconds(),
                TimeUnit.SECONDS
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("metrix_events_sender_task")
            .addTag("metrix")
            .build()
        // REPLACE keeps at most one queued sender under this unique name, so each call replaces a
        // pending one and restarts its delay.
        WorkManager.getInstance(context)
            .beginUniqueWork("metrix_events_sender_task", ExistingWorkPolicy.REPLACE, request)
            .enqueue()
    }

    /**
     * A WHENEVER trigger matches both of the last two filters and feeds both streams, while a
     * trigger with a policy other than IMMEDIATE or WHENEVER reaches none of them.
     */
    private fun registerTriggers() {
        triggerRelay
            .filter(PostTrigger.ImmediateTriggerFilter)
            .justDo { checkConfigAndWaitForReferrer() }
        // eventsPostThrottleTime is read once, here during init, so later config changes do not
        // alter the debounce.
        triggerRelay
            .filter(PostTrigger.DebouncedTriggerFilter)
            .debounce(serverConfig.config.eventsPostThrottleTime)
            .justDo { checkConfigAndWaitForReferrer() }
        // eventsPostTriggerCount is likewise read only once, when this subscription is built.
        triggerRelay
            .filter(PostTrigger.EmitEveryFilter)
            .emitEvery(serverConfig.config.eventsPostTriggerCount)
            .justDo { checkConfigAndWaitForReferrer() }
    }

    private fun checkConfigAndWaitForReferrer() {
        // This runs at once on each trigger; only the scheduling waits, first for referrer data
        // and then for a config update.
        serverConfig.checkConfigStatus()
        referrerLifecycle.waitForReferrerData {
            globalLifecycle.waitForConfigUpdate {
                // When the SDK is disabled nothing is scheduled, and the events stay pending until
                // a later trigger.
                if (serverConfig.config.sdkEnabled) {
                    scheduleEventsSender()
                }
            }
        }
    }

    /**
     * Runs after a successful upload. Only ids, counts and change notifications are handled here;
     * pendingEvents is not changed in this class.
     */
    internal fun onParcelSent(events: List<Event2>, response: ResponseModel) {
        // Log events which were sent and how many of them were sent
        Mlog.info(
            "Event",
            "Parcel successfully sent with ${events.size} events. Types: ${
                events
                    .groupBy { it.type }
                    .map { it.key to it.value.size }
                    .joinToString()
            }"
        )
        // The server time is passed on before the per-event bookkeeping.
        responseHandler.handle(response.serverTime)
        // A type missing from pendingCounts is treated as 1 so that it ends at 0 rather than -1; a
        // count of 2 becomes 1.
        events.map { it.id to it.type }.forEach { (id, type) ->
            // Remove event from persisted events
            store.removedIds.add(id)
            store.persistedIds.remove(id)
            // Notify anyone interested in the removed event
            store.changes.accept(EventAction.EventRemoved(id))
            // Decrement pending count of events
            store.pendingCounts[type] = (store.pendingCounts[type]
                ?: 1) - 1
        }
        // The reset makes the next scheduled sender use the base delay again.
        parcelPostRetryCount = 0
    }

    // Converts stored events to the form in which they are sent within a parcel
    fun toParcelEvents(events: List<Event>): List<Event2> {
        // Output keeps the input order. Each event is cast according to type(), so an event whose
        // class does not match its type throws ClassCastException.
        return events.map { event ->
            when (event.type()) {
                EventType.SESSION_START -> {
                    val sessionStart = event as SessionStartEvent
                    SessionStartParcelEvent(
                        event.type(), event.id(), sessionStart.sessionId, sessionStart.sessionNum, event.timestamp(),
                        event.connectionType
                    )
                }
                EventType.SESSION_STOP -> {
                    val sessionStop = event as SessionStopEvent
                    SessionStopParcelEvent(
                        event.type(), event.id(), sessionStop.sessionId, sessionStop.sessionNum, event.timestamp(),
                        sessionStop.screenFlow, sessionStop.duration, event.connectionType
                    )
                }
                EventType.CUSTOM -> {
                    val custom = event as CustomEvent
                    CustomParcelEvent(
                        event.type(), event.id(), custom.sessionId, custom.sessionNum, event.timestamp(),
                        custom.name, custom.attributes, custom.metrics, event.connectionType
                    )
                }
                EventType.REVENUE -> {
                    val revenue = event as Revenue
                    ParcelRevenue(
                        event.type(), event.id(), revenue.sessionId, revenue.sessionNum, event.timestamp(),
                        revenue.name, revenue.revenue, revenue.orderId, revenue.currency, event.connectionType
                    )
                }
                // System messages carry no session id or session number, unlike the other four
                // kinds.
                EventType.METRIX_MESSAGE -> {
                    val system = event as SystemEvent
                    SystemParcelEvent(
                        event.type(), event.id(), event.timestamp(), system.messageName, system.data,
                        event.connectionType
                    )
                }
            }
        }
    }

    /**
     * Wraps the send policy of the stored event or restore that caused a post attempt.
     */
    private class PostTrigger(val trigger: SendPolicy) {
        object ImmediateTriggerFilter : (PostTrigger) -> Boolean {
            override fun invoke(postTrigger: PostTrigger): Boolean {
                return postTrigger.trigger == SendPolicy.IMMEDIATE
            }
        }

        object DebouncedTriggerFilter : (PostTrigger) -> Boolean {
            override fun invoke(postTrigger: PostTrigger): Boolean {
                return postTrigger.trigger == SendPolicy.WHENEVER
            }
        }

        object EmitEveryFilter : (PostTrigger) -> Boolean {
            override fun invoke(postTrigger: PostTrigger): Boolean {
                return postTrigger.trigger == SendPolicy.WHENEVER
            }
        }
    }
}
