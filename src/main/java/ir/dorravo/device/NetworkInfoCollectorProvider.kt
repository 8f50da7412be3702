/*
 * Supplies one NetworkInfoCollector, built with the registry's context and the internal
 * DeviceInfoHelper on the first call and returned from the cache afterwards.
 */
package ir.dorravo.device

import ir.dorravo.components.ComponentRegistry
import ir.dorravo.internal.utils.common.di.Provider

internal object NetworkInfoCollectorProvider : Provider<NetworkInfoCollector> {
    private var cachedInstance: NetworkInfoCollector? = null

    override fun get(): NetworkInfoCollector = cachedInstance ?: NetworkInfoCollector(
        context = ComponentRegistry.referrerComponent.context(),
        deviceInfoHelper = ComponentRegistry.metrixInternalComponent.deviceInfoHelper()
    ).also { cachedInstance = it }
}
