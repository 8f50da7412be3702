/*
 * Stores analytics events locally and sends them in a batch to the API. trackEvent stamps an event
 * with the current UTC time, appends it to the stored list, saves the list, and immediately tries
 * to send it. sendPendingEvents attaches a device id, which is created once and kept in
 * preferences, and posts the batch. On any exception it calls incrementRetryCounts, which ages or
 * drops the stored events.
 */
package unnamed

import com.zalvitro.data.model.EventItem
import com.zalvitro.data.model.EventsRequest
import com.zalvitro.data.model.PendingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class EventQueue(
    val api: ApiService,
    val storage: MultiStateAdapter
) {

    suspend fun sendPendingEvents(pending: List<PendingEvent>): Any {
        withContext(Dispatchers.IO) { }
        return try {
            // An empty list succeeds without reading preferences or calling the API.
            if (pending.isEmpty()) return Success(true)

            val prefs = storage.prefs
            var deviceId = prefs.getString("device_id", null)
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString()
                prefs.edit().putString("device_id", deviceId).apply()
            }

            val events = pending.map { 
                EventItem(name = it.name, occurrence = it.occurrence)
            }

            val request = EventsRequest(
                deviceId = deviceId,
                buildVersion = "5.2.1-mk",
                events = events
            )

            api.sendEvents(request)
            
            // Clear pending events on success
            prefs.edit().remove("pending.events").apply()
            Success(true)
        } catch (e: ApiException) {
            // Retry counts are updated on the stored list, not on the list that was passed in, and
            // both exception branches share the same path.
            incrementRetryCounts()
            Failure(e.error)
        } catch (e: Exception) {
            incrementRetryCounts()
            Failure(e.toError())
        }
    }

    suspend fun trackEvent(name: String) {
        // Produces ISO-8601 UTC text with milliseconds and a literal Z, for example
        // 2000-01-01T12:00:00.000Z. A new formatter is created on each call.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val timestamp = sdf.format(Date())

        val pendingEvent = PendingEvent(
            name = name,
            occurrence = timestamp,
            retryCount = 0
        )

        // The event is saved before the send is attempted, so a failed send leaves it stored for a
        // later try.
        val currentEvents = storage.loadPendingEvents().toMutableList()
        currentEvents.add(pendingEvent)
        storage.savePendingEvents(currentEvents)

        // Try to send right away
        sendPendingEvents(currentEvents)
    }

    suspend fun incrementRetryCounts() {
        val current = storage.loadPendingEvents()
        // Counts 0 through 4 are incremented; an event already at 5 is removed. An event therefore
        // survives five failed attempts and is dropped on the sixth.
        val updated = current.mapNotNull { event ->
            if (event.retryCount < 5) {
                event.copy(retryCount = event.retryCount + 1)
            } else {
                null // Drop if max retries reached
            }
        }
        storage.savePendingEvents(updated)
    }
}
