package ir.dorravo.parcel.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.MapWriter

/**
 * A map list stamp is a type of stamp which is a list of maps.
 * It is written as an array holding one object for each map returned by [entries].
 */
internal abstract class MapListStamp : StampProvider() {
    /**
     * entries() is called on every write. An empty list writes an empty array.
     */
    override fun write(moshiWriter: Moshi, stampWriter: JsonWriter) {
        val entries = entries()
        stampWriter.beginArray()
        entries.forEach {
            // Each map becomes one array element, in list order.
            MapWriter.write(moshiWriter, stampWriter, it)
        }
        stampWriter.endArray()
    }

    abstract fun entries(): List<Map<String, Any?>>
}
