/*
 * Closed set of connection kinds, each with a fixed name string. Only the Wi-Fi and mobile kinds
 * carry data, so they are classes, while the others are single objects.
 */
package ir.dorravo.device

sealed class NetworkType(val name: String) {
    object UnknownType : NetworkType("unknown")
    object NotConnectedType : NetworkType("notConnected")
    object VpnType : NetworkType("VPN")
    object EthernetType : NetworkType("ethernet")

    class WifiType(val bssid: String?) : NetworkType("wifi")
    class MobileType(
        val dataNetwork: String,
        val generation: String,
        val mnc: Int?,
        val mcc: Int?,
        val cid: Int?,
        val lac: Int?,
    ) : NetworkType("mobile")
}
