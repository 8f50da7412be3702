/*
 * Supplies one cached OpenIdsFetcher wired to the shared connection from
 * OpenIdsServiceConnectionProvider, so every fetch uses the same binder queue and bind state.
 */
package ir.dorravo.deviceinfo.openids

import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.registry.ComponentRegistry

internal object OpenIdsFetcherProvider : Provider<OpenIdsFetcher> {
    private var instance: OpenIdsFetcher? = null

    override fun get(): OpenIdsFetcher = instance ?: OpenIdsFetcher(
        OpenIdsServiceConnectionProvider.get(),
        ComponentRegistry.referrerComponent.context()
    ).also {
        instance = it
    }
}
