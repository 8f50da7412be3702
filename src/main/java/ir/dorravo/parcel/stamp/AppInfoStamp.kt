/*
 * Stamp with application details: version code and name, package name, first-install and
 * last-update times, installer, and fixed SDK and engine strings. As a LazyMapStamp held by a
 * Kotlin object, data() runs on the first write and that same map is reused for the rest of the
 * process.
 */
package ir.dorravo.parcel.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object AppInfoStamp : LazyMapStamp() {
    private lateinit var metrixComponent: MetrixComponent
    override fun getStampType(): StampType {
        return StampType.APP_INFO_STAMP
    }

    override fun data(): Map<String, Any?> {
        metrixComponent = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")

        val applicationInfoHelper = metrixComponent.applicationInfoHelper()
        // appDetails may be null, in which case every field taken from it is written as null while
        // versionCode is still filled.
        val appDetails = applicationInfoHelper.getApplicationDetails()
        val versionCode = applicationInfoHelper.getApplicationVersionCode()
        return mapOf(
            "versionCode" to versionCode,
            "versionName" to appDetails?.appVersion,
            "packageName" to appDetails?.packageName,
            "sdkVersion" to "1.5.1",
            "fit" to appDetails?.installationTime,
            "lut" to appDetails?.lastUpdateTime,
            "engineName" to "webview",
            "installer" to appDetails?.installer
        )
    }

}
