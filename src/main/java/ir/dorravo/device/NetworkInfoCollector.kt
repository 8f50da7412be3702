/*
 * Reads the Wi-Fi interface's hardware address from the device's network interfaces and returns it
 * as colon-separated uppercase hex. It needs the Wi-Fi state permission, and on any error it
 * returns null.
 */
package ir.dorravo.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import ir.dorravo.internal.utils.common.DeviceInfoHelper
import java.net.NetworkInterface

internal class NetworkInfoCollector(
    private val context: Context,
    private val deviceInfoHelper: DeviceInfoHelper
) {
    private val telephonyManager by lazy {
        context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }
    private val wifiManager by lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    }

    /**
     * Returns null when the Wi-Fi state permission is missing, when no interface is named wlan0
     * (any case), or when the hardware address is null or empty.
     */
    fun getWifiMacAddress(): String? {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) return null
        return try {
            NetworkInterface.getNetworkInterfaces()
                .toList()
                .find { networkInterface -> networkInterface.name.equals("wlan0", ignoreCase = true) }
                ?.run { this.hardwareAddress }
                ?.joinToString("", transform = MacAddressFormatter)
                ?.run { if (isEmpty()) null else this.substring(0, this.lastIndex.coerceAtLeast(0)) }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Used as the joinToString transform; the colon it appends to every byte is why the caller
     * strips the last character.
     */
    object MacAddressFormatter : Function1<Byte, String> {
        override fun invoke(p1: Byte): String = String.format("%02X:", p1)
    }
}
