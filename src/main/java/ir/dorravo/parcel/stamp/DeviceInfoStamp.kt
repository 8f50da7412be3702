/*
 * Stamp gathering device facts into one map: OS version and language, several device and
 * advertising identifiers, build and hardware strings, root status and a nested screen
 * description. It is a LazyMapStamp, so data() runs on the first write and that result is reused
 * for the life of the process. Several reads are wrapped in permission checks, null-safe calls or
 * try blocks, so a missing permission, an absent service or a thrown error leaves the field null.
 * A missing MetrixComponent throws a MetrixException.
 */
package ir.dorravo.parcel.stamp

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import ir.dorravo.device.ScreenInfo
import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals
import ir.dorravo.internal.utils.common.toLowerCase
import java.util.Locale

internal object DeviceInfoStamp : LazyMapStamp() {
    private lateinit var metrixComponent: MetrixComponent
    override fun getStampType(): StampType {
        return StampType.DEVICE_INFO_STAMP
    }

    override fun data(): Map<String, Any?> {
        metrixComponent = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")

        val networkInfoCollector = metrixComponent.networkInfoCollector()
        val deviceInfoHelper = metrixComponent.deviceInfoHelper()
        val advertisingInfoRepository = metrixComponent.advertisingInfoRepository()
        val userAttributes = metrixComponent.userAttributes()

        val osVersion = deviceInfoHelper.OSVersion
        val osVersionCode = deviceInfoHelper.OSVersionCode
        // displayLanguage names the default locale's language in that same locale, then it is
        // lowercased.
        val deviceLang = Locale.getDefault().displayLanguage.toLowerCase()

        // device identifiers
        val imei = userAttributes.lookup {
            // The telephony call is made only when READ_PHONE_STATE is granted; otherwise the
            // block yields null. Whatever userAttributes.lookup returns for this block is what
            // gets stored as imei.
            if (networkInfoCollector.context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // Any Throwable from the telephony manager, including a security error, yields
                // null instead of failing the whole stamp.
                try {
                    val telephonyManager: TelephonyManager? =
                        networkInfoCollector.telephonyManager.value
                    // From API 26 (O) the imei property is read; earlier levels use the deprecated
                    // deviceId. A null telephonyManager gives null through the safe call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        telephonyManager?.imei
                    } else {
                        @Suppress("DEPRECATION")
                        telephonyManager?.deviceId
                    }
                } catch (e: Throwable) {
                    null
                }
            } else {
                null
            }
        }
        val androidId =
            userAttributes.lookup { Settings.Secure.getString(advertisingInfoRepository.context.contentResolver, Settings.Secure.ANDROID_ID).toLowerCase() }
        // advertisingInfo.value may be null, in which case both the ad id and the limit flag are
        // null.
        val androidAdId = advertisingInfoRepository.advertisingInfo.value?.advertisingId
        val limitAdParameter = advertisingInfoRepository.advertisingInfo.value?.isLimitAdTrackingEnabled
        val oaidInfo = advertisingInfoRepository.oaidInfo
        val oaid = oaidInfo.oaid
        val limitedOaidTracking = oaidInfo.isLimitedOaidTracking
        val facebookAttributionId = try {
            // Queries an external content provider for an "aid" column. A null cursor, an empty
            // cursor and any thrown error all end as null.
            advertisingInfoRepository.context.contentResolver.query(
                Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider"),
                arrayOf("aid"), null, null, null
            )?.let { cursor ->
                if (cursor.moveToFirst()) {
                    // The cursor is closed on both branches before the value is returned.
                    val aid = cursor.getString(cursor.getColumnIndex("aid"))
                    cursor.close()
                    aid.toLowerCase()
                } else {
                    cursor.close()
                    null
                }
            }
        } catch (e: Throwable) {
            null
        }
        val amazonAdId =
            if (Build.MANUFACTURER == "Amazon") {
                Settings.Secure.getString(advertisingInfoRepository.context.contentResolver, "advertising_id").toLowerCase()
            } else {
                null
            }
        val amazonAdvertisingAdIdLimit =
            if (Build.MANUFACTURER == "Amazon") {
                // The default of 2 is returned when the limit_ad_tracking setting is missing, so 2
                // marks an absent setting.
                Settings.Secure.getInt(advertisingInfoRepository.context.contentResolver, "limit_ad_tracking", 2)
            } else {
                null
            }

        // device hardware specs
        val deviceModel = deviceInfoHelper.deviceModel
        val deviceBrand = deviceInfoHelper.deviceBrand
        val deviceManufacturer = deviceInfoHelper.deviceManufacturer
        val board = Build.BOARD.toLowerCase()
        val product = Build.PRODUCT.toLowerCase()
        val designName = Build.DEVICE.toLowerCase()
        val displayName = Build.DISPLAY.toLowerCase()
        val bootloaderVersion = Build.BOOTLOADER.toLowerCase()
        val cpuAbi = deviceInfoHelper.cpuAbiFromSupportedAbis
        // As with imei, the stored MAC address is whatever userAttributes.lookup returns for this
        // block.
        val macAddress = userAttributes.lookup { networkInfoCollector.wifiMacAddress }
        val isRooted = deviceInfoHelper.isRooted
        val screenSize = networkInfoCollector.deviceInfoHelper.screenSize
        val screenSizeString =
            when (networkInfoCollector.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                Configuration.SCREENLAYOUT_SIZE_SMALL -> Configuration.SCREENLAYOUT_SIZE_SMALL
                Configuration.SCREENLAYOUT_SIZE_NORMAL -> Configuration.SCREENLAYOUT_SIZE_NORMAL
                Configuration.SCREENLAYOUT_SIZE_LARGE -> Configuration.SCREENLAYOUT_SIZE_LARGE
                Configuration.SCREENLAYOUT_SIZE_XLARGE -> Configuration.SCREENLAYOUT_SIZE_XLARGE
                else -> null
            }
        val screenDensity = networkInfoCollector.deviceInfoHelper.screenDensity
        val screenOrientation = networkInfoCollector.deviceInfoHelper.screenOrientation
        val layoutLongSize =
            when (networkInfoCollector.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_LONG_MASK) {
                Configuration.SCREENLAYOUT_LONG_NO -> "normal"
                Configuration.SCREENLAYOUT_LONG_YES -> "long"
                else -> null
            }

        // Width and height come from the x and y of screenSize and are grouped with density,
        // orientation and both layout descriptors into the nested map stored under "screen".
        val screen = ScreenInfo(
            screenSizeString,
            screenSize.x,
            screenSize.y,
            screenDensity,
            screenOrientation,
            layoutLongSize
        ).toMap()

        // Fields that could not be read still appear as keys here, with null values.
        return mapOf(
            "os" to "android",
            "osVersionName" to osVersion,
            "osVersion" to osVersionCode,
            "deviceLang" to deviceLang,
            "imei" to imei,
            "androidId" to androidId,
            "androidAdId" to androidAdId,
            "limitAdEnabled" to limitAdParameter,
            "oaid" to oaid,
            "limitedOaid" to limitedOaidTracking,
            "facebookAttributionId" to facebookAttributionId,
            "amazonAdvertisingId" to amazonAdId,
            "amazonLimit" to amazonAdvertisingAdIdLimit,
            "model" to deviceModel,
            "brand" to deviceBrand,
            "manufacturer" to deviceManufacturer,
            "board" to board,
            "product" to product,
            "designName" to designName,
            "displayName" to displayName,
            "bootloaderVersion" to bootloaderVersion,
            "cpuAbi" to cpuAbi,
            "macAddress" to macAddress,
            "rooted" to isRooted,
            "screen" to screen
        )
    }

}
