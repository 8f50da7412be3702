/*
 * Holds one OpenIdsServiceConnection, created on the first get() with the referrer component's
 * context, so the bind state and the queued binder are shared by all users.
 */
package ir.dorravo.deviceinfo.openids

import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.registry.ComponentRegistry

internal object OpenIdsServiceConnectionProvider : Provider<OpenIdsServiceConnection> {
    private var instance: OpenIdsServiceConnection? = null

    override fun get(): OpenIdsServiceConnection = instance
        ?: OpenIdsServiceConnection(ComponentRegistry.referrerComponent.context()).also {
            instance = it
        }
}
