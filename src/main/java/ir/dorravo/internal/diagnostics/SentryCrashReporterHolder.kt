/*
 * Creates the single SentryCrashReporter on the first get call and returns the same instance
 * afterwards. It wires in the context, the network object, the helpers and the server config, each
 * taken from its own provider.
 */
package ir.dorravo.internal.diagnostics

import ir.dorravo.internal.h
import ir.dorravo.internal.utils.common.AdvertisingInfoProvider_Provider
import ir.dorravo.internal.utils.common.ApplicationInfoHelper_Provider
import ir.dorravo.internal.utils.common.DeviceInfoHelper_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object SentryCrashReporterHolder : Provider<SentryCrashReporter> {

    private lateinit var instance: SentryCrashReporter

    override fun get(): SentryCrashReporter {
        if (!::instance.isInitialized) {
            // Dependencies are resolved only on this first call. The reporter therefore shares the
            // DeviceMemoryProvider instance, and its kept memory snapshot, with any other user of
            // that holder.
            instance = SentryCrashReporter(
                ir.dorravo.internal.di.a.get(),
                ir.dorravo.internal.network.c.get(),
                ApplicationInfoHelper_Provider.get(),
                DeviceInfoHelper_Provider.get(),
                AdvertisingInfoProvider_Provider.get(),
                DeviceMemoryProviderHolder.get(),
                h.get(),
            )
        }
        return instance
    }
}
