/*
 * Stamp holding the latitude, longitude and address map of the location reported by the
 * repository. It is computed once through LazyMapStamp and reused afterwards.
 */
package ir.dorravo.parcel.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object LocationInfoStamp : LazyMapStamp() {
    private lateinit var metrixComponent: MetrixComponent
    override fun getStampType(): StampType {
        return StampType.LOCATION_INFO_STAMP
    }

    override fun data(): Map<String, Any?> {
        metrixComponent = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")

        // locationInfo() may return null, and then lat, lon and address are all null; address is
        // also null when only addressInfo is missing.
        val locationInfo = metrixComponent.locationInfoRepository().locationInfo()

        return mapOf(
            "lat" to locationInfo?.latitude,
            "lon" to locationInfo?.longitude,
            "address" to locationInfo?.addressInfo?.toMap()
        )
    }

}
