/*
 * Keeps the context and open-ID fetcher it is built with, starts with an empty OaidInfo state, and
 * defers the advertising-info lookup until the property is first read.
 */
package ir.dorravo.device

import android.content.Context
import ir.dorravo.deviceinfo.openids.OpenIdsFetcher
import ir.dorravo.internal.utils.common.AdvertisingInfoProvider

internal class AdvertisingInfoRepository(
    private val context: Context,
    private val store: OpenIdsFetcher,
    advertisingInfoProvider: AdvertisingInfoProvider
) {

    private var state = OaidInfo()

    private val advertisingInfo by lazy {
        advertisingInfoProvider.getAdvertisingInfo()
    }


}
