/*
 * Supplies one LocationCollector, built with the registry's context on the first call and reused
 * after that.
 */
package ir.dorravo.device

import ir.dorravo.components.ComponentRegistry
import ir.dorravo.internal.utils.common.di.Provider

internal object LocationCollectorProvider : Provider<LocationCollector> {
    private var cachedInstance: LocationCollector? = null

    override fun get(): LocationCollector = cachedInstance ?: LocationCollector(
        context = ComponentRegistry.referrerComponent.context()
    ).also { cachedInstance = it }
}
