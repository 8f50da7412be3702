/*
 * Sorts the device's active connection into a NetworkType, adding the Wi-Fi BSSID or cellular
 * details where permissions allow. getNetworkInfo is the entry point: it reads the active
 * network's capabilities and checks transports in a fixed order. For cellular it hands off to
 * getCellularInfo, and for Wi-Fi to getBssid. System services are looked up lazily once per
 * instance, and any of them may be null. Missing permissions and failed lookups give "unknown" or
 * null values instead of throwing.
 */
package ir.dorravo.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.CellInfoGsm
import android.telephony.TelephonyManager
import android.telephony.gsm.GsmCellLocation
import ir.dorravo.internal.log.Mlog

internal class NetworkInfoHelper(private val context: Context) {
    private val telephonyManager: TelephonyManager? by lazy {
        context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }
    private val connectivityManager: ConnectivityManager? by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }
    private val wifiManager: WifiManager? by lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    }

    /**
     * From Android S on, returns the BSSID of the WifiInfo passed in, or null if none was given.
     * Below S it ignores the argument and reads the deprecated WifiManager connection info, but
     * only when ACCESS_WIFI_STATE is granted.
     */
    @Suppress("DEPRECATION")
    fun getBssid(info: WifiInfo?): String? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            info?.bssid
        }
        context.checkCallingOrSelfPermission(
            Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED -> {
            wifiManager?.connectionInfo?.bssid
        }
        else -> null
    }

    /**
     * Each field is gathered on its own, so a missing permission or a failure nulls only its own
     * fields. The network name and generation need READ_PHONE_STATE, and the cell id and area code
     * need coarse or fine location.
     */
    fun getCellularInfo(): NetworkType.MobileType {
        val (dataNetwork, generation) =
            if (context.checkCallingOrSelfPermission(
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // Maps the data network type to its name and generation
                @Suppress("DEPRECATION")
                when (if (Build.VERSION.SDK_INT >= 30) telephonyManager?.dataNetworkType
                else telephonyManager?.networkType) {
                    // API 30+ reads dataNetworkType and older versions read networkType; a null
                    // manager or any code not listed below yields "unknown" for both name and
                    // generation.
                    20 -> "nr" to "5g"
                    19 -> "lte_ca" to "4g"
                    18 -> "iwam" to "4g"
                    17 -> "scdma" to "3g"
                    16 -> "gsm" to "2g"
                    15 -> "hspap" to "3g"
                    14 -> "ehrpd" to "3g"
                    13 -> "lte" to "4g"
                    12 -> "evdo_b" to "3g"
                    11 -> "iden" to "2g"
                    10 -> "hspa" to "3g"
                    9 -> "hsupa" to "3g"
                    8 -> "hsdpa" to "3g"
                    7 -> "1xrtt" to "2g"
                    6 -> "evdo_a" to "3g"
                    5 -> "evdo_0" to "3g"
                    4 -> "cdma" to "2g"
                    3 -> "umts" to "3g"
                    2 -> "edge" to "2g"
                    1 -> "gprs" to "2g"
                    else -> "unknown" to "unknown"
                }
            } else "unknown" to "unknown"
        // Read only when the phone has a radio and a SIM is present; an empty operator string or a
        // thrown exception becomes null.
        val networkIdentity = runCatching {
            telephonyManager?.takeIf {
                it.phoneType != TelephonyManager.PHONE_TYPE_NONE &&
                    it.simState != TelephonyManager.SIM_STATE_ABSENT
            }?.networkOperator?.takeIf { it.isNotEmpty() }
        }.getOrDefault(null)
        // The operator code holds the MCC in its first three digits and the MNC after them
        val mnc = networkIdentity?.run { runCatching { substring(3).toInt() }.getOrDefault(null) }
        // For example, operator "12345" gives mcc 123 and mnc 45; fewer than four characters leave
        // mnc null, and non-digit parts make the affected value null.
        val mcc = networkIdentity?.run { runCatching { substring(0, 3).toInt() }.getOrDefault(null) }
        // Prefers the first GSM cell in allCellInfo. If there is none, it casts the legacy
        // cellLocation to GsmCellLocation, and a failed cast or any exception leaves both values
        // null.
        var (cid, lac) = runCatching {
            if (context.checkCallingOrSelfPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                @Suppress("DEPRECATION")
                telephonyManager?.allCellInfo?.filterIsInstance<CellInfoGsm>()?.firstOrNull()?.cellIdentity?.run {
                    cid to lac
                } ?: (telephonyManager?.cellLocation as GsmCellLocation).run { cid to lac }
            } else null to null
        }.getOrDefault(null to null)
        return NetworkType.MobileType(dataNetwork, generation, mnc, mcc, cid, lac)
    }

    /**
     * Without ACCESS_NETWORK_STATE the result is UnknownType. With it, a null manager, no active
     * network or missing capabilities gives NotConnectedType. Exceptions are logged and give
     * UnknownType.
     */
    fun getNetworkInfo(): NetworkType {
        return try {
            if (context.checkCallingOrSelfPermission(
                    Manifest.permission.ACCESS_NETWORK_STATE
                ) == PackageManager.PERMISSION_GRANTED
                ) {
                val sdkVersion = Build.VERSION.SDK_INT
                connectivityManager?.getNetworkCapabilities(connectivityManager?.activeNetwork)
                    ?.run {
                        // The first matching transport decides the type, so a network reporting
                        // both Wi-Fi and VPN is classed as Wi-Fi, and cellular wins over VPN and
                        // ethernet.
                        when {
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                                // transportInfo is read only from Q on, and getBssid itself uses
                                // it only from S on.
                                NetworkType.WifiType(
                                    getBssid(
                                        if (sdkVersion >= Build.VERSION_CODES.Q) {
                                            transportInfo as? WifiInfo
                                       } else null))
                            }
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                                getCellularInfo()
                            }
                            hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                                NetworkType.VpnType
                            }
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                                NetworkType.EthernetType
                            }
                            else -> {
                                NetworkType.UnknownType
                            }
                        }
                    } ?: NetworkType.NotConnectedType

            } else {
                NetworkType.UnknownType
            }
        } catch (ex: Exception) {
            Mlog.error(
                "Utils",
                "Failed to get network type in NetworkInfoHelper",
                ex)
            NetworkType.UnknownType
        }
    }
}
