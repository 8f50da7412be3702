/*
 * Lazily builds one ReferrerDependencies on the first get(). It reuses the ReferrerClient and
 * SessionState already held in their providers' instance fields, or creates them and stores them
 * back there.
 */
package ir.dorravo.provider

import ir.dorravo.device.ReferrerClient
import ir.dorravo.device.ReferrerConnectorProvider
import ir.dorravo.di.ComponentRegistry
import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.sessionflow.SessionState
import ir.dorravo.sessionflow.SessionStateProvider

internal object ReferrerDependenciesProvider : Provider<ReferrerDependencies> {
    var instance: ReferrerDependencies? = null

    override fun get(): ReferrerDependencies {
        return instance ?: run {
            val referrerClient = ReferrerConnectorProvider.instance
                ?: ReferrerClient(ComponentRegistry.referrerComponent.context()).also {
                    ReferrerConnectorProvider.instance = it
                }
            // This is the same SessionState slot EventTrackerProvider reads or fills, so both see
            // one session id and number.
            val sessionState = SessionStateProvider.instance
                ?: SessionState(ComponentRegistry.referrerComponent.metrixStorage()).also {
                    SessionStateProvider.instance = it
                }
            instance = ReferrerDependencies(referrerClient, sessionState)
            return@run instance!!
        }
    }
}
