/*
 * Assembles one shared EventPoster on the first get() call and hands back that same object
 * afterwards. Each dependency that has its own provider holder (server config, event store, event
 * type factory, device info, analytics client) is reused if that holder is already set. Otherwise
 * it is built and stored back into the holder, so later lookups elsewhere share the same object.
 * The remaining constructor arguments come straight from the registry's components.
 */
package ir.dorravo.event

import ir.dorravo.DeviceInfo
import ir.dorravo.DeviceInfoProvider
import ir.dorravo.ReferrerProvider
import ir.dorravo.analytics.AnalyticsClient
import ir.dorravo.analytics.AnalyticsClientProvider
import ir.dorravo.di.ComponentRegistry
import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.provider.ServerConfigHolder
import ir.dorravo.provider.ServerConfigProvider

internal object MessengerProvider : Provider<EventPoster> {

    var instance: EventPoster? = null

    override fun get(): EventPoster {
        // Once instance is set, this returns at once and none of the nested lookups below run.
        // Kotlin evaluates the arguments left to right, so the store is resolved before the
        // factory and the analytics client.
        return instance ?: EventPoster(
            EventStoreProvider.instance ?: EventStore(
                ServerConfigProvider.instance ?: ServerConfigHolder(
                    ComponentRegistry.metrixInternalComponent.serverConfig()
                ).also {
                    // The poster itself gets the raw serverConfig() below, while this holder wraps
                    // a separate call that is used only by the store.
                    ServerConfigProvider.instance = it
                },
                ComponentRegistry.metrixInternalComponent.metrixMoshi(),
                ComponentRegistry.referrerComponent.context()
            ).also {
                EventStoreProvider.instance = it
            },
            EventTypeFactoryProvider.instance ?: EventTypeFactory().also {
                EventTypeFactoryProvider.instance = it
            },
            ComponentRegistry.metrixInternalComponent.serverConfig(),
            AnalyticsClientProvider.instance ?: AnalyticsClient(
                ReferrerProvider.get(),
                DeviceInfoProvider.instance ?: DeviceInfo().also {
                    DeviceInfoProvider.instance = it
                },
                ComponentRegistry.metrixInternalComponent.metrixMoshi()
            ).also {
                AnalyticsClientProvider.instance = it
            },
            ReferrerProvider.get(),
            ComponentRegistry.referrerComponent.context(),
            ComponentRegistry.metrixInternalComponent.globalLifecycle(),
            ComponentRegistry.referrerComponent.referrerLifecycle(),
            ComponentRegistry.referrerComponent.metrixStorage(),
            ComponentRegistry.metrixInternalComponent.metrixMoshi()
        ).also {
            instance = it
        }
    }

}
