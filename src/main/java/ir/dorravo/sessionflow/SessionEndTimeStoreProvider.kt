/*
 * Lazily creates one SessionEndTimeStore over the registry's storage and caches it. A value
 * already set in instance is returned as is.
 */
package ir.dorravo.sessionflow

import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.di.ComponentRegistry

internal object SessionEndTimeStoreProvider : Provider<SessionEndTimeStore> {

    var instance: SessionEndTimeStore? = null

    override fun get(): SessionEndTimeStore {
        return instance ?: SessionEndTimeStore(ComponentRegistry.referrerComponent.metrixStorage()).also { instance = it }
    }
}
