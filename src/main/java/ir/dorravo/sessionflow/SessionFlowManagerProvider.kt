/*
 * Builds the SessionFlowManager on the first get() and caches it. Its dependencies come from the
 * component registry and from the tracker, state and end-time providers. Each provider's instance
 * is reused if set; otherwise it is built here and written back, so later provider calls share the
 * same object.
 */
package ir.dorravo.sessionflow

import ir.dorravo.event.EventTrackerProvider
import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.di.ComponentRegistry

internal object SessionFlowManagerProvider : Provider<SessionFlowManager> {

    var instance: SessionFlowManager? = null

    override fun get(): SessionFlowManager {
        return instance
            ?: run {
                SessionFlowManager(
                    eventHub = EventTrackerProvider.get(),
                    serverConfig = ComponentRegistry.metrixInternalComponent.serverConfig(),
                    sessionTracker = ActivityNameTrackerProvider.instance ?: run {
                        ActivityNameTracker(ComponentRegistry.lifecycleComponent.lifecycle(), ComponentRegistry.metrixInternalComponent.serverConfig())
                            .also { ActivityNameTrackerProvider.instance = it }
                    },
                    sessionState = SessionStateProvider.instance
                        ?: run {
                            SessionState(ComponentRegistry.referrerComponent.metrixStorage())
                                .also { SessionStateProvider.instance = it }
                        },
                    context = ComponentRegistry.referrerComponent.context(),
                    sessionStore = SessionEndTimeStoreProvider.instance
                        ?: run {
                            SessionEndTimeStore(ComponentRegistry.referrerComponent.metrixStorage())
                                .also { SessionEndTimeStoreProvider.instance = it }
                        },
                    metrixStorage = ComponentRegistry.referrerComponent.metrixStorage(),
                )
            }.also {
                // The manager is cached only after construction succeeds. A throw leaves instance
                // null and the next get() tries again, though sub-objects already built stay
                // cached.
                instance = it
            }
    }
}
