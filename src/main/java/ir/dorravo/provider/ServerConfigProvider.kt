/*
 * On the first get(), wraps the internal component's ServerConfig in a ServerConfigHolder and
 * caches it. Later calls return that cached holder.
 */
package ir.dorravo.provider

import ir.dorravo.di.ComponentRegistry
import ir.dorravo.internal.utils.common.di.Provider

internal object ServerConfigProvider : Provider<ServerConfigHolder> {
    var instance: ServerConfigHolder? = null

    override fun get(): ServerConfigHolder {
        return instance ?: run {
            instance = ServerConfigHolder(ComponentRegistry.metrixInternalComponent.serverConfig())
            return@run instance!!
        }
    }
}
