/*
 * Lazily builds one ActivityNameTracker and caches it. Because instance is public, other code may
 * set it first, and get() then returns that object.
 */
package ir.dorravo.sessionflow

import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.di.ComponentRegistry

internal object ActivityNameTrackerProvider : Provider<ActivityNameTracker> {

    var instance: ActivityNameTracker? = null

    override fun get(): ActivityNameTracker {
        return instance ?: run {
            ActivityNameTracker(ComponentRegistry.lifecycleComponent.lifecycle(), ComponentRegistry.metrixInternalComponent.serverConfig())
        }.also { instance = it }
    }
}
