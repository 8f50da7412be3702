/*
 * Lazily creates one LifecycleHolder from the referrer component's context on the first get(),
 * then returns that same holder afterwards.
 */
package ir.dorravo.provider

import ir.dorravo.di.ComponentRegistry
import ir.dorravo.internal.utils.common.di.Provider

internal object LifecycleProvider : Provider<LifecycleHolder> {
    var instance: LifecycleHolder? = null

    override fun get(): LifecycleHolder {
        return instance ?: run {
            instance = LifecycleHolder(ComponentRegistry.referrerComponent.context())
            return@run instance!!
        }
    }
}
