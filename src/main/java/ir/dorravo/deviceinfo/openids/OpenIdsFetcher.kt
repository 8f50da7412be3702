/*
 * Reads the open advertising identifier and its limited-tracking flag from the HMS identifier
 * service over a binder. fetch() reuses a binder already waiting in the shared connection's queue,
 * or else binds the service and waits for onServiceConnected to supply one. The binder is put back
 * after use so later calls can skip binding. Both result fields are null when binding or waiting
 * fails.
 */
package ir.dorravo.deviceinfo.openids

import android.content.Context
import android.content.Intent
import ir.dorravo.device.OaidInfo
import ir.dorravo.internal.log.Mlog
import java.util.concurrent.TimeUnit

/**
 * HMS (Huawei Mobile Services) OaId fetcher.
 * This fetches OaID gathered from HMS.
 */
class OpenIdsFetcher constructor(
    private val connection: OpenIdsServiceConnection,
    private val context: Context
) {
    fun fetch(): OaidInfo {
        var bindResult = false
        var connectionToUse: OpenIdsServiceConnection? = null
        // A queued binder means an earlier bind is still live, so binding again is skipped.
        if (connection.binderQueue.isNotEmpty()) {
            connectionToUse = connection
        } else {
            try {
                val intent = Intent(
                    "com.uodis.opendevice.OPENIDS_SERVICE"
                ).apply { setPackage("com.huawei.hwid") }
                // Set before binding so that release() in the finally block actually unbinds when
                // bindService returns false or throws.
                connection.isBound = true
                bindResult = context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                if (bindResult) {
                    connectionToUse = connection
                }
            } catch (it: Exception) {
                Mlog.error("Utils", it)
            } finally {
                if (!bindResult) {
                    connection.release()
                }
            }
        }
        var openDeviceIdService: OpenDeviceIdService? = null
        connectionToUse?.let {
            try {
                // Taking bound service
                val binder = it.binderQueue.poll(3000, TimeUnit.MILLISECONDS) ?: return@let
                // poll removed the binder from the queue, so it is queued again for the next
                // fetch.
                it.offerBinder(binder)
                // Use the local implementation if the binder lives in this process, otherwise a remote proxy
                val localInterface =
                    binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                openDeviceIdService = if (localInterface is OpenDeviceIdService) {
                    localInterface
                } else {
                    OpenDeviceIdService.Stub.Proxy(binder)
                }
            } catch (error: InterruptedException) {
                Mlog.error("Utils", error)
            }
        }
        return OaidInfo(
            openDeviceIdService?.oaid,
            openDeviceIdService?.isLimitedOaidTracking
        )
    }
}
