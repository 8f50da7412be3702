/*
 * Lazily builds the single EventTracker on the first get() and caches it in instance. Each
 * dependency held by another provider is reused from that provider's instance field. If it is
 * missing, it is created and written back there, so later callers share the same object.
 */
package ir.dorravo.event

import ir.dorravo.UserAttributes
import ir.dorravo.UserAttributesHolder
import ir.dorravo.device.NetworkInfoHelper
import ir.dorravo.device.NetworkInfoHelperProvider
import ir.dorravo.di.ComponentRegistry
import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.sessionflow.SessionEndTimeStore
import ir.dorravo.sessionflow.SessionEndTimeStoreProvider
import ir.dorravo.sessionflow.SessionState
import ir.dorravo.sessionflow.SessionStateProvider

internal object EventTrackerProvider : Provider<EventTracker> {
    var instance: EventTracker? = null

    override fun get(): EventTracker {
        return instance ?: run {
            val dispatcher = MessengerProvider.get()
            // Writing the new SessionState back to SessionStateProvider lets
            // ReferrerDependenciesProvider reuse it instead of creating a second one.
            val sessionState = SessionStateProvider.instance
                ?: SessionState(ComponentRegistry.referrerComponent.metrixStorage()).also {
                    SessionStateProvider.instance = it
                }
            val serverConfig = ComponentRegistry.metrixInternalComponent.serverConfig()
            val userAttributes = UserAttributesHolder.instance
                ?: UserAttributes().also {
                    UserAttributesHolder.instance = it
                }
            val sessionEndTimeStore = SessionEndTimeStoreProvider.instance
                ?: SessionEndTimeStore(ComponentRegistry.referrerComponent.metrixStorage()).also {
                    SessionEndTimeStoreProvider.instance = it
                }
            val networkInfoHelper = NetworkInfoHelperProvider.instance
                ?: NetworkInfoHelper(ComponentRegistry.referrerComponent.context()).also {
                    NetworkInfoHelperProvider.instance = it
                }
            // Because instance is set here, later calls skip all construction. The !! below
            // follows this assignment directly.
            instance = EventTracker(
                dispatcher,
                sessionState,
                serverConfig,
                userAttributes,
                sessionEndTimeStore,
                networkInfoHelper
            )
            return@run instance!!
        }
    }

}
