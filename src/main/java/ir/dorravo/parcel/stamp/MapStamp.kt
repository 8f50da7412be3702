package ir.dorravo.parcel.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.MapWriter

/**
 * A map stamp is a type of stamp which is a map.
 * The map provided by [data] is built again and written each time the stamp is written.
 */
internal abstract class MapStamp : BaseStamp() {
    /**
     * data() runs on every write, so its cost and any exception it throws recur for each parcel
     * written.
     */
    override fun write(moshiWriter: Moshi, stampWriter: JsonWriter) {
        MapWriter.write(moshiWriter, stampWriter, data())
    }
}
