package ir.dorravo.analytics

import ir.dorravo.DeviceInfo
import ir.dorravo.MetrixConfig
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.network.ServiceGenerator

internal class AnalyticsClient(
    private val config: MetrixConfig,
    private val deviceInfo: DeviceInfo,
    moshi: MetrixMoshi
) {

    /**
     * Built once per client from the fixed analytics base URL and the shared Moshi instance.
     */
    private val api: AnalyticsApi =
        ServiceGenerator.createService(
            "https://analytics.example/",
            AnalyticsApi::class.java,
            moshi
        )
}
