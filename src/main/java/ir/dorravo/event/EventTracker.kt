/*
 * Turns app calls into events and passes each to the dispatcher's storeEvent: FCM tokens, session
 * stops, custom events and deeplink re-attribution. It also merges user attributes. Each event
 * gets a fresh generated id and the current network info. Session-bound events also take their
 * session id and number from SessionState. Attribute maps are checked against the server config's
 * limits, and a map over the limits is dropped whole.
 */
package ir.dorravo.event

import android.util.Log
import ir.dorravo.UserAttributes
import ir.dorravo.device.NetworkInfoHelper
import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.IdGenerator
import ir.dorravo.internal.utils.common.Time
import ir.dorravo.internal.utils.common.now
import ir.dorravo.messaging.CustomEvent
import ir.dorravo.messaging.SessionStopEvent
import ir.dorravo.messaging.SystemEvent
import ir.dorravo.session.SessionActivity
import ir.dorravo.sessionflow.SessionEndTimeStore
import ir.dorravo.sessionflow.SessionState
import java.util.Collections

internal class EventTracker(
    private val dispatcher: EventPoster,
    private val referrerRepository: SessionState,
    private val serverConfig: ServerConfig,
    private val userAttributes: UserAttributes,
    private val sessionStartStore: SessionEndTimeStore,
    private val appInfo: NetworkInfoHelper,
) {

    /**
     * A null map counts as empty. putAll merges, so keys absent from the new map keep their
     * earlier values and repeated keys are overwritten.
     */
    fun setUserAttributes(attributes: Map<String, String>?) {
        val hashMap = attributes ?: emptyMap()
        // An over-limit map is rejected whole, and none of its entries are merged.
        if (hashMap.withinAttributeLimits) {
            userAttributes.attributes.putAll(hashMap)
        } else {
            Mlog.warn("Event","User attributes exceed the limits. They will be ignored.")
            Log.w("Metrix","User attributes exceed the Metrix limits. They will be ignored.")
        }
    }

    fun trackFcmToken(token: String?) {
        // Null or empty tokens produce no event.
        if (token.isNullOrEmpty()) return
        dispatcher.storeEvent(
            SystemEvent(
                id = IdGenerator.generateId(),
                timestamp = now(),
                priority = SendPolicy.WHENEVER,
                type = TokenEventType.FCM_TOKEN,
                data = Collections.singletonMap("token", token),
                networkInfo = appInfo.getNetworkInfo().data
            )
        )
    }

    fun trackSessionStop(activities: List<SessionActivity>, sessionEndTime: Time) {
        // The timestamp is the given end time, not now. Duration is the sum of activity durations,
        // e.g. 3 and 5 give 8. Priority is IMMEDIATE.
        dispatcher.storeEvent(
            SessionStopEvent(
                id = IdGenerator.generateId(),
                sessionId = referrerRepository.sessionId,
                sessionNum = referrerRepository.getSessionNumber(),
                timestamp = sessionEndTime,
                priority = SendPolicy.IMMEDIATE,
                activityTransitions = activities.map { it.data },
                duration = activities.map { it.duration }.sum(),
                networkInfo = appInfo.getNetworkInfo().data
            )
        )
    }

    /**
     * The log shows the caller's attributes as passed, possibly null, while the event carries the
     * non-null attrs.
     */
    fun trackCustomEvent(slug: String, attributes: Map<String, String>?) {
        val attrs = attributes ?: emptyMap()
        if (attrs.withinAttributeLimits) {
            Mlog.info(
                "Event", "New custom event received",
                "Slug" to slug,
                "Attributes" to attributes,
            )

            dispatcher.storeEvent(
                CustomEvent(
                    id = IdGenerator.generateId(),
                    sessionId = referrerRepository.sessionId,
                    sessionNum = referrerRepository.getSessionNumber(),
                    timestamp = now(),
                    slug = slug,
                    priority = SendPolicy.WHENEVER,
                    attributes = attrs,
                    metrics = emptyMap(),
                    networkInfo = appInfo.getNetworkInfo().data
                )
            )
        } else {
            // The whole event is dropped, not just the offending attributes.
            Mlog.warn("Event", "Event attributes exceed the limits. The event will be ignored", "EventName" to slug)
            Log.w("Metrix", "Event attributes exceed the Metrix limits. The event will be ignored. Event slug: $slug")
        }
    }

    fun trackDeeplinkReAttribution(token: String) {
        // Only an empty token is rejected, since token is non-null here.
        if (token.isEmpty()) return
        Mlog.info("Attribution", "Deeplink received. Calling for reAttribution")
        // last_session carries the last session end time in milliseconds as a decimal string.
        dispatcher.storeEvent(
            SystemEvent(
                id = IdGenerator.generateId(),
                timestamp = now(),
                priority = SendPolicy.WHENEVER,
                type = TokenEventType.DEEPLINK_RE_ATTRIBUTION,
                data = mapOf(
                    "metrix_token" to token,
                    "last_session" to sessionStartStore.lastSessionEndTime.toMillis().toString()
                ),
                networkInfo = appInfo.getNetworkInfo().data
            )
        )
    }

    /**
     * Entry count must not exceed maxEventAttributesCount. Each key and value, as UTF-8 bytes,
     * must not exceed maxEventAttributesLength. For example, with a length limit of 4, key "café"
     * is 5 bytes and fails despite having 4 characters.
     */
    private val Map<String, String>.withinAttributeLimits: Boolean
        get() = size <= serverConfig.config.maxEventAttributesCount &&
                map {
                    it.key.toByteArray().size <= serverConfig.config.maxEventAttributesLength &&
                            (it.value?.toByteArray()?.size ?: 0) <= serverConfig.config.maxEventAttributesLength
                }.all { it }
}
