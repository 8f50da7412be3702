/*
 * Supplies one cached TelephonyInfo, built on the first get() from the context held by the
 * registry's referrer component.
 */
package ir.dorravo.device

import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.registry.ComponentRegistry

internal object TelephonyInfoProvider : Provider<TelephonyInfo> {
    private var instance: TelephonyInfo? = null

    /**
     * After the first call the stored instance is returned, so a later change of the registry's
     * context is not picked up.
     */
    override fun get(): TelephonyInfo = instance ?: TelephonyInfo(ComponentRegistry.referrerComponent.context()).also {
        instance = it
    }
}
