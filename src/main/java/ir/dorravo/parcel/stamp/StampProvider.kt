package ir.dorravo.parcel.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Subclasses report one stamp type and write a stamp's value through the given writer.
 */
abstract class StampProvider {
    companion object {
    }
    abstract fun getStampType(): StampType
    abstract fun write(moshiWriter: Moshi, stampWriter: JsonWriter)
}
