package ir.dorravo.parcel.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object ReferrerInfoStampProvider : MapStamp() {
    private lateinit var metrixComponent: MetrixComponent
    private val STAMP_TYPE = StampType.REFERRER_INFO_STAMP

    override fun getStampType() = STAMP_TYPE

    override fun getData(): Map<String, Any?> {
        // Looked up on every call, so the lateinit field is set before use; throws if no Metrix
        // component is registered.
        metrixComponent = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        val referrerData = metrixComponent.referrer().getReferrerData()
        // The four keys are always present; values pass through as-is, nulls included.
        return mapOf(
            "available" to referrerData.availability,
            "ibt" to referrerData.installBeginTime,
            "referralTime" to referrerData.referralTime,
            "referrer" to referrerData.referrer
        )
    }
}
