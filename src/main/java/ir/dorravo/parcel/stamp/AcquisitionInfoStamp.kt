/*
 * A MapStamp that reports the current attribution data: source, campaign, ad set, ad, tracker
 * token and sub id. The map is rebuilt on every write.
 */
package ir.dorravo.parcel.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object AcquisitionInfoStamp : MapStamp() {
    private lateinit var metrixComponent: MetrixComponent
    override fun getStampType(): StampType {
        return StampType.ACQUISITION_INFO_STAMP
    }

    override fun data(): Map<String, Any?> {
        // The component is looked up again on each call, and if none is registered a
        // MetrixException is thrown, so this stamp's write fails.
        metrixComponent = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")

        // The return inside apply exits data() directly with the map built from the attribution
        // fields.
        metrixComponent.attributionHolder().attributionData.apply {
            return mapOf(
                "source" to acquisitionSource,
                "campaign" to acquisitionCampaign,
                "adSet" to acquisitionAdSet,
                "ad" to acquisitionAd,
                "trackerToken" to trackerToken,
                "subId" to acquisitionSubId
            )
        }
    }

}
