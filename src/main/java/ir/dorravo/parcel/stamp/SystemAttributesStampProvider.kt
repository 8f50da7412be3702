package ir.dorravo.parcel.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object SystemAttributesStampProvider : MapStamp() {
    private lateinit var metrixComponent: MetrixComponent
    private val STAMP_TYPE = StampType.SYSTEM_ATTRIBUTES_STAMP

    override fun getStampType() = STAMP_TYPE

    override fun getData(): Map<String, Any?> {
        metrixComponent = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        // Empty tracker token or store is sent as null rather than an empty string.
        return metrixComponent.userAttributes().let {
            mapOf(
                "trackerToken" to it.trackerToken.ifEmpty { null },
                "store" to it.store.ifEmpty { null }
            )
        }
    }
}
