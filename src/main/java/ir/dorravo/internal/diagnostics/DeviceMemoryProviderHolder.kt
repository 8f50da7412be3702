/*
 * Creates the shared DeviceMemoryProvider on the first get call and returns that same instance on
 * every later call.
 */
package ir.dorravo.internal.diagnostics

import ir.dorravo.internal.utils.common.DeviceInfoHelper_Provider
import ir.dorravo.internal.utils.common.di.Provider

internal object DeviceMemoryProviderHolder : Provider<DeviceMemoryProvider> {

    private lateinit var instance: DeviceMemoryProvider

    override fun get(): DeviceMemoryProvider {
        if (!::instance.isInitialized) {
            instance = DeviceMemoryProvider(ir.dorravo.internal.di.a.get(), DeviceInfoHelper_Provider.get())
        }
        return instance
    }
}
