/*
 * Stamp describing the current network connection, computed once and then cached through
 * LazyMapStamp. It always records the connection type's name. Mobile connections add radio
 * generation, data network and cell identifiers, and Wi-Fi connections add the router BSSID.
 */
package ir.dorravo.parcel.stamp

import ir.dorravo.device.NetworkType
import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object ConnectionInfoStamp : LazyMapStamp() {
    private lateinit var metrixComponent: MetrixComponent
    override fun getStampType(): StampType {
        return StampType.CONNECTION_INFO_STAMP
    }

    override fun data(): Map<String, Any?> {
        metrixComponent = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")

        return metrixComponent.connectionInfoRepository().networkType().let { connection ->
            mutableMapOf<String, Any?>().also { map ->
                map["connectionType"] = connection.name
                // Any other NetworkType falls through with only connectionType set; this when is
                // used as a statement, so it needs no else branch.
                when (connection) {
                    is NetworkType.MobileType -> {
                        map["networkType"] = connection.dataNetwork
                        // dataAvailability is set only in the mobile branch, so for other
                        // connections the key is absent rather than false.
                        map["dataAvailability"] = true
                        map["networkGeneration"] = connection.generation
                        map["mnc"] = connection.mnc
                        map["mcc"] = connection.mcc
                        map["gsmCid"] = connection.cid
                        map["gsmLac"] = connection.lac
                    }
                    is NetworkType.WifiType -> {
                        map["wifiRouterBSSId"] = connection.bssid
                    }
                }
            }
        }
    }

}
