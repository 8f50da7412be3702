/*
 * Builds a Sentry-style crash event from a throwable plus app, OS, device, memory and user
 * details, and sends it to the DSN from the server config. sendCrashReport gathers values from the
 * injected helpers into one SentryCrashModel. buildExceptionModels turns the throwable and its
 * cause chain into exception entries. If building the model throws an Exception, a default-valued
 * model is sent instead. BuildType supplies the lowercase build label used in the tags.
 */
package ir.dorravo.internal.diagnostics

import android.content.Context

import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.sentry.model.AppModel
import ir.dorravo.internal.sentry.model.ContextModel
import ir.dorravo.internal.sentry.model.DeviceModel
import ir.dorravo.internal.sentry.model.ExceptionModel
import ir.dorravo.internal.sentry.model.FrameModel
import ir.dorravo.internal.sentry.model.ModulesModel
import ir.dorravo.internal.sentry.model.OSModel
import ir.dorravo.internal.sentry.model.SdkModel
import ir.dorravo.internal.sentry.model.SentryCrashModel
import ir.dorravo.internal.sentry.model.StackTraceModel
import ir.dorravo.internal.sentry.model.TagsModel
import ir.dorravo.internal.sentry.model.UserModel
import ir.dorravo.internal.utils.common.AdvertisingInfoProvider
import ir.dorravo.internal.utils.common.ApplicationInfoHelper
import ir.dorravo.internal.utils.common.DeviceInfoHelper
import ir.dorravo.internal.utils.common.justCall

import java.util.Locale

class SentryCrashReporter(
    private val context: Context,
    private val networkService: ir.dorravo.internal.network.b,
    private val applicationInfoHelper: ApplicationInfoHelper,
    private val deviceInfoHelper: DeviceInfoHelper,
    private val advertisingInfoProvider: AdvertisingInfoProvider,
    private val memoryInfoProvider: DeviceMemoryProvider,
    private val serverConfig: ServerConfig
) {

    /**
     * Memory figures come from DeviceMemoryProvider's kept snapshot, so repeated reports show
     * memory as it was at the first read, not at each crash.
     */
    fun sendCrashReport(
        e: Throwable,
        source: String,
        code: Int
    ) {
        val sdkVersion = "1.5.1"
        val sdkVersionCode = 100500199

        // The try covers every helper call below, so a failure in any one of them discards all
        // collected data, not just that field.
        val model = try {
            // Falls back to the cause's message, then to an empty string, when the throwable has
            // no message.
            val message = e.message ?: e.cause?.message ?: ""

            // Device type is the model name uppercased with the English locale, so it does not
            // vary with the device locale. The user id is null when no advertising info is
            // returned.
            SentryCrashModel(
                message = message,
                eventId = sdkVersion,
                modules = ModulesModel(
                    metrix = sdkVersion
                ),
                context = ContextModel(
                    sdk = SdkModel(
                        name = sdkVersion,
                        version = sdkVersionCode
                    ),
                    app = AppModel(
                        name = context.applicationContext.applicationInfo.name,
                        version = applicationInfoHelper.getApplicationVersion(),
                        buildVersion = applicationInfoHelper.getApplicationVersionCode(),
                        packageName = context.applicationContext.packageName,
                        targetSDKVersion = applicationInfoHelper.getApplicationTargetSDKVersion(),
                        minSDKVersion = applicationInfoHelper.getApplicationMinSDKVersion()
                    ),
                    os = OSModel(
                        name = "Android",
                        version = deviceInfoHelper.osVersion,
                        versionCode = deviceInfoHelper.osVersionCode,
                        isRooted = deviceInfoHelper.isRooted
                    ),
                    device = DeviceModel(
                        model = deviceInfoHelper.deviceModel,
                        type = deviceInfoHelper.deviceModel?.uppercase(Locale.ENGLISH),
                        cPUABI = deviceInfoHelper.cpuAbiFromSupportedAbis,
                        manufacturer = deviceInfoHelper.deviceManufacturer,
                        orientation = deviceInfoHelper.screenOrientation,
                        brand = deviceInfoHelper.deviceBrand,
                        memoryTotalSize = memoryInfoProvider.getTotalMemory(),
                        memoryFreeSize = memoryInfoProvider.getFreeMemory(),
                        lowMemory = memoryInfoProvider.isLowMemory(),
                        simulator = ir.dorravo.internal.j.d.b(),
                        screenDensity = deviceInfoHelper.screenDensity,
                        resolution = memoryInfoProvider.getScreenResolution()
                    ),
                    user = UserModel(
                        id = advertisingInfoProvider.getAdvertisingInfo()?.advertisingId
                    )
                ),
                tags = TagsModel(
                    deviceBrand = deviceInfoHelper.deviceBrand,
                    osVersion = deviceInfoHelper.osVersion,
                    isRooted = deviceInfoHelper.isRooted,
                    appPackage = context.applicationContext.packageName,
                    minSDKVersion = applicationInfoHelper.getApplicationMinSDKVersion(),
                    targetSDKVersion = applicationInfoHelper.getApplicationTargetSDKVersion(),
                    appBuildExtra = BuildType.STABLE.toString(),
                    level = "error"
                ),
                exceptions = buildExceptionModels(e)
            )
        } catch (_: Exception) {
            // Catching Exception leaves Errors uncaught, so those still propagate out of
            // sendCrashReport.
            SentryCrashModel()
        }
        // The DSN is read from the server config on each call.
        networkService.a(serverConfig.config.sentryDSN, model).justCall()
    }

    /**
     * Returns entries ordered from the outermost throwable to the deepest cause kept.
     */
    private fun buildExceptionModels(e: Throwable): ArrayList<ExceptionModel> {
        val exceptionList = arrayListOf<Throwable>()
        exceptionList.add(e)

        // Report the exception together with at most four of its causes
        var cause = e.cause
        // With a chain A→B→C→D→E→F, the list ends as A through E and F is dropped. The size cap
        // also ends the loop if the chain loops back on itself.
        while (cause != null && exceptionList.size < 5) {
            exceptionList.add(cause)
            cause = cause.cause
        }
        val exceptions = exceptionList.mapTo(arrayListOf()) {
            // canonicalName is null for anonymous and local classes. Frames keep getStackTrace
            // order, with the most recent call first.
            ExceptionModel(
                type = it.javaClass.canonicalName,
                value = it.message,
                stackTrace = StackTraceModel(frames = it.stackTrace.map { elem ->
                    FrameModel(
                        elem.className,
                        elem.className,
                        elem.isNativeMethod,
                        elem.methodName,
                        elem.lineNumber
                    )
                })
            )
        }
        return exceptions
    }

    enum class BuildType {
        DEVELOPMENT,
        ALPHA,
        BETA,
        STABLE;

        /**
         * Lowercases with the default locale, so the text follows the device locale. STABLE gives
         * "stable" in English locales.
         */
        override fun toString(): String {
            return name.lowercase(Locale.getDefault())
        }
    }
}
