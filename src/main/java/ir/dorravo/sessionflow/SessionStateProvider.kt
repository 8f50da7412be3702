/*
 * Lazily creates one SessionState over the registry's storage and caches it in instance.
 * SessionFlowManagerProvider may also set that field.
 */
package ir.dorravo.sessionflow

import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.di.ComponentRegistry

internal object SessionStateProvider : Provider<SessionState> {

    var instance: SessionState? = null

    override fun get(): SessionState {
        return instance ?: SessionState(ComponentRegistry.referrerComponent.metrixStorage()).also { instance = it }
    }
}
