package ir.dorravo.parcel.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object UserGlobalAttributesStampProvider : MapStamp() {
    private lateinit var metrixComponent: MetrixComponent
    private val STAMP_TYPE = StampType.USER_GLOBAL_ATTRIBUTES_STAMP

    override fun getStampType() = STAMP_TYPE

    override fun getData(): Map<String, Any?> {
        metrixComponent = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        // The attributes map is returned directly, with no filtering or renaming of keys or
        // values.
        return metrixComponent.userAttributes().attributes
    }
}
