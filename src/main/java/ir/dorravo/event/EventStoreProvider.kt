/*
 * Builds one shared EventStore on first get and caches it in instance. It reuses the
 * ServerConfigProvider holder, or creates and publishes one first.
 */
package ir.dorravo.event

import ir.dorravo.di.ComponentRegistry
import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.provider.ServerConfigHolder
import ir.dorravo.provider.ServerConfigProvider

internal object EventStoreProvider : Provider<EventStore> {

    /**
     * Reassigning this replaces the cached store; get builds a new one only while it is null.
     */
    var instance: EventStore? = null

    override fun get(): EventStore {
        return instance ?: EventStore(
            ServerConfigProvider.instance ?: ServerConfigHolder(
                ComponentRegistry.metrixInternalComponent.serverConfig()
            ).also {
                ServerConfigProvider.instance = it
            },
            ComponentRegistry.metrixInternalComponent.metrixMoshi(),
            ComponentRegistry.referrerComponent.context()
        ).also {
            instance = it
        }
    }
}
