/*
 * Supplies a single AdvertisingInfoRepository, built from the registry's context, the shared
 * open-ID fetcher and the internal advertising-info provider.
 */
package ir.dorravo.device

import ir.dorravo.components.ComponentRegistry
import ir.dorravo.deviceinfo.openids.OpenIdsFetcherProvider
import ir.dorravo.internal.utils.common.di.Provider

internal object AdvertisingInfoRepositoryProvider : Provider<AdvertisingInfoRepository> {
    private var cachedComponent: AdvertisingInfoRepository? = null

    /**
     * The first call builds and caches the instance, and every later call returns the same one.
     */
    override fun get(): AdvertisingInfoRepository = cachedComponent ?: AdvertisingInfoRepository(
        context = ComponentRegistry.referrerComponent.context(),
        store = OpenIdsFetcherProvider.get(),
        advertisingInfoProvider = ComponentRegistry.metrixInternalComponent.advertisingInfoProvider()
    ).also { cachedComponent = it }
}
