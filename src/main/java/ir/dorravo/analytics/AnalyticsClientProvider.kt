package ir.dorravo.analytics

import ir.dorravo.DeviceInfo
import ir.dorravo.DeviceInfoHolder
import ir.dorravo.MetrixConfigProvider
import ir.dorravo.di.ComponentRegistry
import ir.dorravo.internal.utils.common.di.Provider

internal object AnalyticsClientProvider : Provider<AnalyticsClient> {
    private var cachedClient: AnalyticsClient? = null

    /**
     * After the first call the same client is always returned. With no DeviceInfo held, a new one
     * is created and stored for later callers.
     */
    override fun get(): AnalyticsClient = cachedClient ?: AnalyticsClient(
        config = MetrixConfigProvider.get(),
        deviceInfo = DeviceInfoHolder.deviceInfo ?: DeviceInfo().also {
            DeviceInfoHolder.deviceInfo = it
        },
        moshi = ComponentRegistry.metrixInternalComponent.metrixMoshi()
    ).also { cachedClient = it }
}
