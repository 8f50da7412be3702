package ir.dorravo.parcel.stamp

import android.content.pm.PackageManager
import android.telephony.SubscriptionManager
import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object SimInfoStampProvider : LazyMapStamp() {
    private lateinit var metrixComponent: MetrixComponent
    private val STAMP_TYPE = StampType.SIM_INFO_STAMP

    override fun getStampType() = STAMP_TYPE

    override fun getData(): Map<String, Any?> {
        metrixComponent = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        return with(metrixComponent) {
            val userAttributes = userAttributes()
            val telephonyHelper = telephonyHelper()

            // IMSI read from the hidden SystemProperties API through reflection
            val imsi = userAttributes.collect {
                // Any reflection failure, such as a missing class, field or method or denied
                // access, leaves imsi null instead of failing the stamp.
                try {
                    val classLoader = telephonyHelper.context.classLoader
                    val systemProperties = classLoader.loadClass("android.os.SystemProperties")
                    val telephonyProperties = classLoader.loadClass("android.telephony.TelephonyProperties")
                    val getMethod = systemProperties.getMethod("get", String::class.java)
                    val imsiProperty = telephonyProperties.getDeclaredField("PROPERTY_IMSI").get(null) as String
                    // get is static, so the receiver passed to invoke is ignored.
                    getMethod.invoke(systemProperties, imsiProperty) as String
                } catch (e: Throwable) {
                    null
                }
            }

            val subscriberId = userAttributes.collect {
                try {
                    // subscriberId is read only when READ_PHONE_STATE is granted; otherwise it is
                    // null.
                    if (telephonyHelper.context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE")
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        // A null telephonyManager gives null here.
                        telephonyHelper.telephonyManager?.subscriberId
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    null
                }
            }

            // The subscription count is queried but not reported
            try {
                (telephonyHelper.context.getSystemService("telephony_subscription_service") as SubscriptionManager)
                    .activeSubscriptionInfoCountMax
            } catch (e: Exception) {
            }

            // Any error reading the operator name gives null.
            val carrier = try {
                telephonyHelper.telephonyManager?.networkOperatorName
            } catch (e: Throwable) {
                null
            }

            // activeSubscription is always null; every other value may also be null.
            mapOf(
                "imsi" to imsi,
                "subscriberId" to subscriberId,
                "activeSubscription" to null,
                "carrier" to carrier
            )
        }
    }
}
