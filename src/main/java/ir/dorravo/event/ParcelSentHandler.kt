/*
 * Passes the response and the batch's events to the poster's onParcelSent after a successful
 * upload.
 */
package ir.dorravo.event

import ir.dorravo.network.ResponseModel

internal class ParcelSentHandler(
    private val poster: EventPoster,
    private val batch: StampedParcel
) : (ResponseModel) -> Unit {
    override fun invoke(response: ResponseModel) {
        poster.onParcelSent(batch.events, response)
    }
}
