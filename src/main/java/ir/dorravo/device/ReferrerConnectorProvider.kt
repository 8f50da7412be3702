/*
 * Supplies one DeviceInfoCollector built with the registry's context; it is created on the first
 * call and reused after that.
 */
package ir.dorravo.device

import ir.dorravo.components.ComponentRegistry
import ir.dorravo.internal.utils.common.di.Provider

internal object ReferrerConnectorProvider : Provider<DeviceInfoCollector> {
    private var cachedConnector: DeviceInfoCollector? = null

    override fun get(): DeviceInfoCollector = cachedConnector ?: DeviceInfoCollector(
        context = ComponentRegistry.referrerComponent.context()
    ).also { cachedConnector = it }
}
