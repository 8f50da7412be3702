/*
 * Reports device details and log records to the remote service, returning a Success or Failure
 * result and converting exceptions caught around each call into a Failure carrying their message.
 */
package unnamed

import android.os.Build
import com.zalvitro.app.App
import com.zalvitro.data.model.LogData
import com.zalvitro.data.remote.model.LogInfoBody

class LogApiDataSource(val service: ApiService) {
    suspend fun sendDeviceInfo(): Result<Any?> {
        try {
            val deviceModel = Build.MODEL
            val deviceOs = Build.VERSION.SDK_INT
            val deviceBrand = Build.MANUFACTURER

            val response = service.sendDeviceInfo(
                deviceModel, deviceOs, deviceBrand,
                "5.2.1-mk", "549"
            )

            // The response data may be null, which the Result<Any?> type allows.
            return Success(response.data)
        } catch (e: Exception) {
            return Failure(e.toErrorMessage())
        }
    }

    suspend fun sendLog(data: LogData): Result<Boolean> {
        // When payment logging is switched off in the config, nothing is serialized or sent.
        if (!App.config.isPaymentLogActive)
            return Failure("log doesn't active")

        var jsonContent: String? = null
        try {
            val builder = JsonConfigBuilder()
            builder.add(AdapterFactory(0))
            jsonContent = com.squareup.moshi.d(builder).a(LogData::class.java).toJson(data)
        } catch (e: Exception) {
            // a failed conversion is reported below as a missing json
        }

        try {
            // A blank string counts as a failed conversion too.
            if (jsonContent == null || jsonContent.isBlank())
                return Failure("cant convert object to json")

            service.sendLog(LogInfoBody(jsonContent.toString()))
        } catch (e: Exception) {
            return Failure(e.toErrorMessage())
        }
        // Reached only when sendLog returned normally; its response is not examined.
        return Success(true)
    }
}
