/*
 * Wraps an existing parcel's id and messages together with a list of stamps, and extends the
 * parcel's JSON with a metaData object that holds each stamp's output.
 */
package ir.dorravo.event

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.messaging.Parcel
import ir.dorravo.parcel.stamp.StampProvider

class StampedParcel(
    parcel: Parcel,
    val stamps: List<StampProvider>
) : Parcel(parcel.parcelId, parcel.messages) {

    override fun toJson(moshiWriter: Moshi, stampWriter: JsonWriter) {
        super.toJson(moshiWriter, stampWriter)
        // This is written after the base parcel fields, so metaData lands in the same JSON object,
        // with one key per stamp taken from its stampName, in list order.
        stampWriter.name("metaData")
        stampWriter.beginObject()
        stamps.forEach {
            stampWriter.name(it.getStampType().stampName)
            it.write(moshiWriter, stampWriter)
        }
        stampWriter.endObject()
    }

}
