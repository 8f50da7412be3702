package ir.dorravo.parcel.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object ReferrersListStampProvider : MapListStamp() {
    private lateinit var metrixComponent: MetrixComponent
    private val STAMP_TYPE = StampType.REFERRERS_LIST_STAMP

    override fun getStampType() = STAMP_TYPE

    override fun entries(): List<Map<String, Any?>> {
        // Looked up on every call; throws if no Metrix component is registered.
        metrixComponent = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        // One map per referrer record, in the order returned; no records give an empty list. Keys
        // match ReferrerInfoStampProvider plus store.
        return metrixComponent.referrer().getAllReferrerData().map {
            mapOf(
                "available" to it.availability,
                "store" to it.store,
                "ibt" to it.installBeginTime,
                "referralTime" to it.referralTime,
                "referrer" to it.referrer
            )
        }
    }
}
