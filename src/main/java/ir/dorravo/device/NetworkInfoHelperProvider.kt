/*
 * Creates a NetworkInfoHelper on the first get call from the referrer component's context, then
 * returns that cached instance on later calls.
 */
package ir.dorravo.device

import ir.dorravo.component.ComponentRegistry
import ir.dorravo.internal.utils.common.di.Provider

internal object NetworkInfoHelperProvider : Provider<NetworkInfoHelper> {
    private var instance: NetworkInfoHelper? = null

    override fun get(): NetworkInfoHelper {
        return instance ?: NetworkInfoHelper(ComponentRegistry.referrerComponent.context())
            .also { instance = it }
    }
}
