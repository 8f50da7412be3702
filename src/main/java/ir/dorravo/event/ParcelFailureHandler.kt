/*
 * Handles a failed parcel upload by logging the batch size and cause. It then increments the
 * poster's stored retry count before rescheduling, so the new job gets a longer backoff.
 */
package ir.dorravo.event

import ir.dorravo.internal.log.Mlog

internal class ParcelFailureHandler(
    private val poster: EventPoster,
    private val batch: StampedParcel
) : (Throwable) -> Unit {
    override fun invoke(ex: Throwable) {
        Mlog.warn(
            "Event", "Parcel sending failed, scheduling a retry",
            ex,
            "Event Count" to batch.events.size,
            "Cause" to ex.localizedMessage
        )
        poster.parcelPostRetryCount += 1
        poster.scheduleEventsSender()
    }
}
