package ir.dorravo.parcel.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.MapWriter

/**
 * Lazy map stamp writes the same way a [MapStamp] does, but unlike [MapStamp], it caches the generated
 * stamp and uses it for the next time.
 */
internal abstract class LazyMapStamp : BaseStamp() {
    /**
     * data() runs at most once per object. If it throws, nothing is cached and the next write
     * calls data() again.
     */
    private val lazyValue by lazy { data() }
    override fun write(moshiWriter: Moshi, stampWriter: JsonWriter) {
        MapWriter.write(moshiWriter, stampWriter, lazyValue)
    }
}
